/*
 * Opens the technique selection screen on the client when this message arrives. The message
 * carries no data, so encode writes nothing and decode returns a new empty instance. handle passes
 * the screen opening to the context's work queue, which Forge runs on the main thread.
 */
package com.zenmevio.resetaddon.network;

import com.zenmevio.resetaddon.client.TechniqueSelectScreen;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

public class OpenTechniqueSelectPacket {
    // players sent the screen who have not chosen yet
    public static final Set<String> PENDING = new HashSet<>();

    public static void encode(OpenTechniqueSelectPacket msg, FriendlyByteBuf buf) {
    }

    public static OpenTechniqueSelectPacket decode(FriendlyByteBuf buf) {
        return new OpenTechniqueSelectPacket();
    }

    public static void handle(OpenTechniqueSelectPacket msg, Supplier<NetworkEvent.Context> ctx) {
        // 只在客户端打开选择面板
        ctx.get().enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT,
                () -> () -> Minecraft.m_91087_().m_91152_(new TechniqueSelectScreen())));
        // Marks the message consumed on either dist, including one where no screen opens.
        ctx.get().setPacketHandled(true);
    }
}
