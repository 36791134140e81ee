/*
 * Carries a client's technique choice to the server as three strings. On the server main thread
 * the choice is applied through ZenmeVioBridge.setTechnique, followed by a sound and a translated
 * confirmation. A choice is applied only if the sender has an entry in
 * OpenTechniqueSelectPacket.PENDING, which the drink item adds.
 */
package com.zenmevio.resetaddon.network;

import com.zenmevio.resetaddon.compat.ZenmeVioBridge;

import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraftforge.network.NetworkEvent;

public class RequestSelectTechniquePacket {
    private final String commandArg;
    private final String internalName;
    private final String displayTitleKey; // 接收翻译用的 Key

    public RequestSelectTechniquePacket(String commandArg, String internalName, String displayTitleKey) {
        this.commandArg = commandArg;
        this.internalName = internalName;
        this.displayTitleKey = displayTitleKey;
    }

    public static void encode(RequestSelectTechniquePacket msg, FriendlyByteBuf buf) {
        buf.m_130070_(msg.commandArg);
        buf.m_130070_(msg.internalName);
        buf.m_130070_(msg.displayTitleKey);
    }

    public static RequestSelectTechniquePacket decode(FriendlyByteBuf buf) {
        // Java evaluates constructor arguments left to right, so the three reads line up with the
        // order in which encode writes commandArg, internalName and displayTitleKey.
        return new RequestSelectTechniquePacket(buf.m_130277_(), buf.m_130277_(), buf.m_130277_());
    }

    public static void handle(RequestSelectTechniquePacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            // PENDING.remove both tests and uses up the entry, so a second request without another
            // drink fails. commandArg must be one or more word characters, so an empty string is
            // rejected. Because remove runs before the matches test, a request with a non-matching
            // commandArg still uses up the entry.
            if (player != null && OpenTechniqueSelectPacket.PENDING.remove(player.m_6302_()) && msg.commandArg.matches("\\w+")) {
                ZenmeVioBridge.setTechnique(player, msg.commandArg, msg.internalName);

                player.m_9236_().m_5594_(null, player.m_20183_(), SoundEvents.f_12275_, SoundSource.PLAYERS, 0.9F, 1.2F);

                // 动态提取剥离出来的翻译 Key 显示到聊天框
                Component techNameComp = Component.m_237115_(msg.displayTitleKey).m_130944_(ChatFormatting.GOLD, ChatFormatting.BOLD);
                player.m_213846_(Component.m_237110_("msg.zenmevio_reset_addon.technique_set", techNameComp).m_130940_(ChatFormatting.GREEN));
            }
        });
        // The packet is marked handled at once; the queued work runs later on the main thread.
        ctx.get().setPacketHandled(true);
    }
}
