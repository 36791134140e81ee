// Stand-in for Minecraft's Button: bounds, a tooltip and what a click does.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Button {
    public int x, y, width, height;
    public Tooltip tooltip;
    private final OnPress onPress;

    private Button(OnPress onPress) { this.onPress = onPress; }

    /**
     * The message is ignored in this stub, unlike Minecraft, where it becomes the button's label.
     */
    public static Builder m_253074_(Component message, OnPress onPress) { return new Builder(new Button(onPress)); }

    public void m_5691_() { onPress.onPress(this); }

    public interface OnPress { void onPress(Button button); }

    public record Builder(Button button) {
        public Builder m_252987_(int x, int y, int width, int height) {
            button.x = x;
            button.y = y;
            button.width = width;
            button.height = height;
            return this;
        }

        public Builder m_257505_(Tooltip tooltip) {
            button.tooltip = tooltip;
            return this;
        }

        public Button m_253136_() { return button; }
    }
}
