// Stand-in for Minecraft's client: the open screen, the window's size and the player it plays as.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.server.level.ServerPlayer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public Screen f_91080_;
    public int width = 480, height = 270;
    /** The player this client is logged in as: one process holds the client and the server. */
    public ServerPlayer player;

    public static Minecraft m_91087_() { return INSTANCE; }

    public void m_91152_(Screen screen) {
        f_91080_ = screen;
        if (screen != null) screen.m_6575_(this, width, height);
    }
}
