// Stand-in for Forge's SimpleChannel: one process holds the one client and the server, so a message sent
// is encoded, decoded and handed to its registered consumer at once.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
    private final Map<Class<?>, MessageBuilder<?>> messages = new HashMap<>();
    /** The context of the last message handled. */
    public NetworkEvent.Context last;

    /**
     * The id and direction are ignored here, unlike Forge, which uses the id as the packet's
     * discriminator.
     */
    public <M> MessageBuilder<M> messageBuilder(Class<M> type, int id, NetworkDirection direction) { return new MessageBuilder<>(type); }

    public void send(PacketDistributor.PacketTarget target, Object message) {
        if (target.player() == Minecraft.m_91087_().player) deliver(message, null);
    }

    public void sendToServer(Object message) { deliver(message, Minecraft.m_91087_().player); }

    @SuppressWarnings("unchecked")
    private <M> void deliver(M message, ServerPlayer sender) {
        MessageBuilder<M> registered = (MessageBuilder<M>) messages.get(message.getClass());
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        registered.encoder.accept(message, buf);
        NetworkEvent.Context context = last = new NetworkEvent.Context(sender);
        // The consumer runs at once on the calling thread, unlike Forge's consumerMainThread,
        // which queues it on the receiving side's main thread.
        registered.consumer.accept(registered.decoder.apply(buf), () -> context);
    }

    public class MessageBuilder<M> {
        private final Class<M> type;
        private BiConsumer<M, FriendlyByteBuf> encoder;
        private Function<FriendlyByteBuf, M> decoder;
        private BiConsumer<M, Supplier<NetworkEvent.Context>> consumer;

        MessageBuilder(Class<M> type) { this.type = type; }

        public MessageBuilder<M> encoder(BiConsumer<M, FriendlyByteBuf> encoder) { this.encoder = encoder; return this; }
        public MessageBuilder<M> decoder(Function<FriendlyByteBuf, M> decoder) { this.decoder = decoder; return this; }
        public MessageBuilder<M> consumerMainThread(BiConsumer<M, Supplier<NetworkEvent.Context>> consumer) { this.consumer = consumer; return this; }
        public void add() { messages.put(type, this); }
    }
}
