// Stand-in for Minecraft's ServerLevel: a server's level; particles are for the renderer, which is not here.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public final MinecraftServer server;

    public ServerLevel(MinecraftServer server) {
        super(false);
        this.server = server;
    }

    /**
     * Returns count, while Minecraft returns how many players the particles reached.
     */
    public int m_8767_(String type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        return count;
    }
}
