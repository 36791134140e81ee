// Stand-in for Minecraft's MutableComponent: a translated or literal text with siblings; styles are not drawn.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    /** The loaded language: key to text, filled by the host from the mods' lang files. */
    public static final Map<String, String> LANG = new HashMap<>();

    private final String text;
    private final boolean translatable;
    private final Object[] args;
    private final List<Component> siblings = new ArrayList<>();

    MutableComponent(String text, boolean translatable, Object... args) {
        this.text = text;
        this.translatable = translatable;
        this.args = args;
    }

    public MutableComponent m_130944_(ChatFormatting... formats) { return this; }
    public MutableComponent m_130940_(ChatFormatting format) { return this; }
    public MutableComponent m_7220_(Component sibling) { siblings.add(sibling); return this; }

    @Override
    public String getString() {
        String shown = translatable ? String.format(LANG.getOrDefault(text, text),
                Arrays.stream(args).map(arg -> arg instanceof Component c ? c.getString() : arg).toArray()) : text;
        return shown + siblings.stream().map(Component::getString).collect(Collectors.joining());
    }
}
