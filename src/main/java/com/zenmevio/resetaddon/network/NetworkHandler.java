/*
 * Holds the mod's one SimpleChannel and registers both of its message types with it; register must
 * run before any packet on CHANNEL is sent or received.
 */
package com.zenmevio.resetaddon.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkHandler {
    private static final String PROTOCOL_VERSION = "1";

    /**
     * Both acceptance predicates compare the remote version string exactly to "1", so a peer
     * reporting any other version is refused.
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("zenmevio_reset_addon", "main"),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals
    );

    /**
     * Ids come from the call order in register: OpenTechniqueSelectPacket gets 0 and
     * RequestSelectTechniquePacket gets 1, so both sides must register in the same order.
     */
    private static int packetId = 0;

    public static void register() {
        // 注册下行包 (服务端->客户端) - 打开面板
        CHANNEL.messageBuilder(OpenTechniqueSelectPacket.class, packetId++, NetworkDirection.PLAY_TO_CLIENT)
                .encoder(OpenTechniqueSelectPacket::encode)
                .decoder(OpenTechniqueSelectPacket::decode)
                .consumerMainThread(OpenTechniqueSelectPacket::handle)
                .add();

        // 注册上行包 (客户端->服务端) - 请求选择
        CHANNEL.messageBuilder(RequestSelectTechniquePacket.class, packetId++, NetworkDirection.PLAY_TO_SERVER)
                .encoder(RequestSelectTechniquePacket::encode)
                .decoder(RequestSelectTechniquePacket::decode)
                .consumerMainThread(RequestSelectTechniquePacket::handle)
                .add();
    }
}
