/*
 * Registers the mod's single drink item through a Forge DeferredRegister under the
 * "zenmevio_reset_addon" namespace; the register method must attach it to an event bus.
 */
package com.zenmevio.resetaddon.init;

import com.zenmevio.resetaddon.item.TechniqueResetDrinkItem;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "zenmevio_reset_addon");

    /**
     * The supplier builds the TechniqueResetDrinkItem lazily, so TECHNIQUE_RESET_DRINK.get() only
     * works once registration has run.
     */
    public static final RegistryObject<Item> TECHNIQUE_RESET_DRINK = ITEMS.register("technique_reset_drink",
            () -> new TechniqueResetDrinkItem(new Item.Properties().m_41487_(16))
    );

    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
