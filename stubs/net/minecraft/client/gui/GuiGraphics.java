// Stand-in for Minecraft's GuiGraphics: records what is filled, written and blitted instead of drawing it.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/**
 * Unlike Minecraft's GuiGraphics, nothing is drawn: each call only appends to one of these lists.
 */
public class GuiGraphics {
    public final List<int[]> fills = new ArrayList<>();
    public final List<String> texts = new ArrayList<>();
    public final List<ResourceLocation> blits = new ArrayList<>();

    public void m_280509_(int x1, int y1, int x2, int y2, int argb) { fills.add(new int[] {x1, y1, x2, y2, argb}); }
    public void m_280653_(Font font, Component text, int x, int y, int rgb) { texts.add(text.getString()); }

    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        blits.add(texture);
    }
}
