// Stands in for Minecraft's Component here: a translated or literal text with appended parts and a colour.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;

public class Component {
    private final String key;
    private final String text;
    private final List<Component> siblings = new ArrayList<>();
    private ChatFormatting style;

    private Component(String key, String text) {
        this.key = key;
        this.text = text;
    }

    public static Component m_237115_(String key) {
        return new Component(key, null);
    }

    public static Component m_237113_(String text) {
        return new Component(null, text);
    }

    public Component m_7220_(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    public Component m_130940_(ChatFormatting style) {
        this.style = style;
        return this;
    }

    public ChatFormatting getStyle() {
        return style;
    }

    /** The text in the given language; a key it lacks shows as the key, as in the game. */
    public String getString(Map<String, String> language) {
        StringBuilder result = new StringBuilder(text != null ? text : language.getOrDefault(key, key));
        siblings.forEach(sibling -> result.append(sibling.getString(language)));
        return result.toString();
    }
}
