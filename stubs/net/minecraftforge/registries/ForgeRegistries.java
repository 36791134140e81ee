// Stand-in for Forge's ForgeRegistries: the item registry, holding the game's bucket.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public class ForgeRegistries {
    public static final Map<ResourceLocation, Item> ITEMS = new LinkedHashMap<>(Map.of(new ResourceLocation("minecraft", "bucket"), Items.f_42446_));
}
