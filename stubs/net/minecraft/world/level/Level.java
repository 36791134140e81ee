// Stand-in for Minecraft's Level: its side, and the sounds played and items dropped in it.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import org.jetbrains.annotations.Nullable;

public class Level {
    public final boolean f_46443_;
    public final List<SoundEvent> sounds = new ArrayList<>();
    public final List<ItemStack> dropped = new ArrayList<>();

    public Level(boolean clientSide) { this.f_46443_ = clientSide; }

    /**
     * This stub only records the sound, while a server level sends it to nearby players other than
     * except.
     */
    public void m_5594_(@Nullable Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(sound);
    }
}
