// Stand-in for Minecraft's FriendlyByteBuf: UTF-8 strings on a Netty buffer.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import java.nio.charset.StandardCharsets;

public class FriendlyByteBuf {
    private final ByteBuf source;

    public FriendlyByteBuf(ByteBuf source) { this.source = source; }

    public FriendlyByteBuf m_130070_(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        // This stub writes an int length prefix, while Minecraft writes a VarInt and caps the
        // length.
        source.writeInt(bytes.length).writeBytes(bytes);
        return this;
    }

    public String m_130277_() { return source.readCharSequence(source.readInt(), StandardCharsets.UTF_8).toString(); }
}
