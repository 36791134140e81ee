// Stand-in for Minecraft's Item: the members the mod overrides, with the base game's defaults.
package net.minecraft.world.item;

import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import org.jetbrains.annotations.Nullable;

public class Item {
    public final int maxStackSize;

    public Item(Properties properties) { this.maxStackSize = properties.maxStackSize; }

    /**
     * Gives 0 for every item, unlike Minecraft, which gives edible items a nonzero use duration.
     */
    public int m_8105_(ItemStack stack) { return 0; }
    public UseAnim m_6164_(ItemStack stack) { return UseAnim.NONE; }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return new InteractionResultHolder<>(player.getItemInHand(hand));
    }

    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) { return stack; }
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {}

    public static class Properties {
        private int maxStackSize = 64;

        public Properties m_41487_(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }
    }
}
