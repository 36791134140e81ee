/*
 * Holds one selectable technique as six values fixed in the constructor and read only through
 * getters. These are the command argument, the value later stored as the player's technique,
 * translation keys for the tooltip's title, character and description, and the icon texture drawn
 * on its button.
 */
package com.zenmevio.resetaddon.client;

import net.minecraft.resources.ResourceLocation;

public class TechniqueDefinition {
    private final String commandArg; // e.g. "LimitLess"
    private final String internalName; // e.g. "Puppet Manipulation" (sets vars.Technique)
    private final String titleKey;
    private final String charKey;
    private final String descKey;
    private final ResourceLocation icon;

    public TechniqueDefinition(String commandArg, String internalName, String titleKey, String charKey, String descKey, ResourceLocation icon) {
        this.commandArg = commandArg;
        this.internalName = internalName;
        this.titleKey = titleKey;
        this.charKey = charKey;
        this.descKey = descKey;
        this.icon = icon;
    }

    public String getCommandArg() { return commandArg; }
    public String getInternalName() { return internalName; }
    public String getTitleKey() { return titleKey; }
    public String getCharKey() { return charKey; }
    public String getDescKey() { return descKey; }
    public ResourceLocation getIcon() { return icon; }
}
