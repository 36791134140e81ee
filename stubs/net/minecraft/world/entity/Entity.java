// Stand-in for Minecraft's Entity: a position in a level, and the capabilities attached to it (Optional for LazyOptional).
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.Capability;
import org.jetbrains.annotations.Nullable;

public class Entity {
    /** The capabilities attached to this entity, as the mods attach them. */
    public final Map<Capability<?>, Object> capabilities = new HashMap<>();
    protected final Level level;
    public double x, y, z;

    public Entity(Level level) { this.level = level; }

    public Level m_9236_() { return level; }
    public BlockPos m_20183_() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public MinecraftServer m_20194_() { return level instanceof ServerLevel serverLevel ? serverLevel.server : null; }

    @SuppressWarnings("unchecked")
    public <T> Optional<T> getCapability(Capability<T> capability, @Nullable Direction side) {
        return Optional.ofNullable((T) capabilities.get(capability));
    }
}
