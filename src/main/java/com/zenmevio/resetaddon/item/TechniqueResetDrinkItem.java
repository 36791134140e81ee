/*
 * Defines a drinkable item whose effect code, run on the server for a ServerPlayer, resets that
 * player's stats through ZenmeVioBridge, plays sounds and particles, and sends a chat message. It
 * then records the player in OpenTechniqueSelectPacket.PENDING and sends an
 * OpenTechniqueSelectPacket to that player alone. RequestSelectTechniquePacket.handle later
 * accepts one technique choice for each entry it can remove from PENDING. Starting use is
 * delegated to ItemUtils.m_150959_, and the animation is DRINK.
 */
package com.zenmevio.resetaddon.item;

import com.zenmevio.resetaddon.compat.ZenmeVioBridge;
import com.zenmevio.resetaddon.network.NetworkHandler;
import com.zenmevio.resetaddon.network.OpenTechniqueSelectPacket;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PacketDistributor;

import org.jetbrains.annotations.Nullable;

public class TechniqueResetDrinkItem extends Item {

    public TechniqueResetDrinkItem(Properties properties) {
        super(properties);
    }

    @Override
    public int m_8105_(ItemStack stack) {
        // Fixed at 32 for every stack, whatever the stack holds.
        return 32;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.DRINK;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return ItemUtils.m_150959_(level, player, hand);
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        // Everything below runs only when f_46443_ is false and the entity is a ServerPlayer; in
        // any other case the stack is returned unchanged.
        if (!level.f_46443_ && entity instanceof ServerPlayer player) {
            ZenmeVioBridge.resetPlayerStats(player);

            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12321_, SoundSource.PLAYERS, 0.9F, 1.1F);
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11871_, SoundSource.PLAYERS, 1.0F, 1.5F);
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12513_, SoundSource.PLAYERS, 0.6F, 1.8F);

            // Particles are spawned only when the level is also a ServerLevel, while the sounds,
            // message and packet go ahead regardless.
            if (level instanceof ServerLevel serverLevel) {
                serverLevel.m_8767_(ParticleTypes.f_123769_, player.m_20185_(), player.m_20186_() + 1.0, player.m_20189_(), 20, 0.4, 0.5, 0.4, 0.1);
                serverLevel.m_8767_(ParticleTypes.f_123809_, player.m_20185_(), player.m_20186_() + 1.2, player.m_20189_(), 30, 0.5, 0.5, 0.5, 0.5);
            }

            Component msg = Component.m_237115_("msg.zenmevio_reset_addon.reset_success")
                    .m_130944_(ChatFormatting.GOLD, ChatFormatting.BOLD);
            player.m_213846_(msg);

            // The player is marked before the packet is sent, so the PENDING.remove check in
            // RequestSelectTechniquePacket.handle can succeed; without this add, the client's
            // reply is ignored.
            OpenTechniqueSelectPacket.PENDING.add(player.m_6302_());
            NetworkHandler.CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), new OpenTechniqueSelectPacket());

            // Consumption and the returned container are skipped whenever m_7500_() is true, so
            // the stack comes back as it was.
            if (!player.m_7500_()) {
                stack.m_41774_(1);
                ItemStack emptyBucket = new ItemStack(Items.f_42446_);

                // If m_41774_(1) leaves the stack reporting m_41619_(), the emptyBucket stack is
                // returned in its place. Otherwise emptyBucket goes to m_36054_ and, if that
                // returns false, to m_36176_.
                if (stack.m_41619_()) {
                    return emptyBucket;
                }

                if (!player.m_150109_().m_36054_(emptyBucket)) {
                    player.m_36176_(emptyBucket, false);
                }
            }
        }
        return stack;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag isAdvanced) {
        // Adds three translated description lines, the first two gray and the third dark green,
        // ahead of whatever the superclass appends.
        tooltip.add(Component.m_237115_("item.zenmevio_reset_addon.technique_reset_drink.desc1").m_130940_(ChatFormatting.GRAY));
        tooltip.add(Component.m_237115_("item.zenmevio_reset_addon.technique_reset_drink.desc2").m_130940_(ChatFormatting.GRAY));
        tooltip.add(Component.m_237115_("item.zenmevio_reset_addon.technique_reset_drink.desc3").m_130940_(ChatFormatting.DARK_GREEN));
        super.m_7373_(stack, level, tooltip, isAdvanced);
    }
}
