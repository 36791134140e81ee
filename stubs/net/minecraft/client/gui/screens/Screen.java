// Stand-in for Minecraft's Screen: a window size, its widgets, and the base drawing of them.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    public final List<Button> renderables = new ArrayList<>();
    public int f_96543_, f_96544_;
    protected Minecraft f_96541_;
    protected Font f_96547_;

    /**
     * The title is dropped here, unlike Minecraft's Screen, which keeps it.
     */
    protected Screen(Component title) {}

    public void m_6575_(Minecraft minecraft, int width, int height) {
        f_96541_ = minecraft;
        f_96547_ = new Font();
        f_96543_ = width;
        f_96544_ = height;
        renderables.clear();
        m_7856_();
    }

    protected void m_7856_() {}

    protected Button m_142416_(Button widget) {
        renderables.add(widget);
        return widget;
    }

    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
        // Buttons become grey fills rather than drawing themselves as in Minecraft.
        for (Button b : renderables) graphics.m_280509_(b.x, b.y, b.x + b.width, b.y + b.height, 0xFF808080);
    }

    public void m_280273_(GuiGraphics graphics) { graphics.m_280509_(0, 0, f_96543_, f_96544_, 0xC0101010); }

    public boolean m_7043_() { return true; }
}
