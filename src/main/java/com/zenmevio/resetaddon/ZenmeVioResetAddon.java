/*
 * Entry point the mod loader constructs for mod id zenmevio_reset_addon; its constructor gives
 * ModItems the mod event bus, then calls NetworkHandler.register.
 */
package com.zenmevio.resetaddon;

import com.zenmevio.resetaddon.init.ModItems;
import com.zenmevio.resetaddon.network.NetworkHandler;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("zenmevio_reset_addon")
public class ZenmeVioResetAddon {

    public ZenmeVioResetAddon() {
        ModItems.register(FMLJavaModLoadingContext.get().getModEventBus());
        NetworkHandler.register();
    }
}
