// Stand-in for Minecraft's ServerLevel: a server's level, recording the particles sent.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public final MinecraftServer server;
    public final List<String> particles = new ArrayList<>();

    public ServerLevel(MinecraftServer server) {
        super(false);
        this.server = server;
    }

    public int m_8767_(String type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(count + " " + type);
        return count;
    }
}
