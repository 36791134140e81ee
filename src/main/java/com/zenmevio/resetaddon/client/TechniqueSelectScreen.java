/*
 * Shows a dialog holding a grid of icon buttons, one per entry in a fixed technique list built in
 * the constructor, and sends the clicked technique to the server. Init sizes the grid and dialog
 * from the list length and the screen size, then places one button per entry with a styled
 * tooltip. Each click sends a RequestSelectTechniquePacket and closes the screen. Render repeats
 * the same layout math to draw the frame and title under the buttons and the icons over them, so
 * both copies of the formulas must stay identical or the icons drift off their buttons.
 */
package com.zenmevio.resetaddon.client;

import com.zenmevio.resetaddon.network.NetworkHandler;
import com.zenmevio.resetaddon.network.RequestSelectTechniquePacket;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/**
 * The list is filled only from the constructor and never changed afterwards, so the button count
 * and layout stay the same for the life of the screen.
 */
public class TechniqueSelectScreen extends Screen {

    private final List<TechniqueDefinition> techniques = new ArrayList<>();
    /**
     * COLS, BUTTON_SIZE and GAP drive both the button placement in init and the background and
     * icon placement in render; a 34-pixel button leaves a 3-pixel margin around each 28-pixel
     * icon.
     */
    private static final int COLS = 4;
    private static final int BUTTON_SIZE = 34;
    private static final int GAP = 6;

    public TechniqueSelectScreen() {
        super(Component.m_237115_("gui.zenmevio_reset_addon.select_title"));
        initTechniques();
    }

    /**
     * List order is grid order: entry i lands in row i / COLS and column i % COLS, so the 16
     * entries here fill four full rows of four. The command argument never contains a space
     * because ZenmeVioBridge joins it into a space-separated command line, while the internal name
     * may contain spaces because it is assigned to the technique variable directly.
     */
    private void initTechniques() {
        // --- ADD TECHNIQUES HERE ---

        // 1. Limitless
        techniques.add(new TechniqueDefinition(
                "LimitLess",         // Arg for Command
                "LimitLess",         // Internal Name (Sets vars.Technique)
                "technique.zenmevio.limitless",
                "technique.zenmevio.limitless.char",
                "technique.zenmevio.limitless.desc",
                new ResourceLocation("zenmevio", "textures/screens/imaginarytechniquepurple.png")
        ));

        // 2. Shrine
        techniques.add(new TechniqueDefinition(
                "Shrine",            // Arg
                "Shrine",            // Internal Name
                "technique.zenmevio.shrine",
                "technique.zenmevio.shrine.char",
                "technique.zenmevio.shrine.desc",
                new ResourceLocation("zenmevio", "textures/screens/shrineicon.png")
        ));

        // 3. Idle Death Gamble
        techniques.add(new TechniqueDefinition(
                "PrivatePureLoveTrain", // Arg
                "PrivatePureLoveTrain", // Internal Name
                "technique.zenmevio.hakari",
                "technique.zenmevio.hakari.char",
                "technique.zenmevio.hakari.desc",
                new ResourceLocation("zenmevio", "textures/screens/idledeathgambleicon.png")
        ));

        // 4. BoggieWoogie
        techniques.add(new TechniqueDefinition(
                "BoogieWoogie", // Arg
                "WoggieBoggie", // Internal Name
                "technique.zenmevio.todo",
                "technique.zenmevio.todo.char",
                "technique.zenmevio.todo.desc",
                new ResourceLocation("craftkaisen", "textures/screens/boggiewoggie.png")
        ));

        // 5. Vessel
        techniques.add(new TechniqueDefinition(
                "Vessel", // Arg
                "Vessel", // Internal Name
                "technique.zenmevio.vessel",
                "technique.zenmevio.vessel.char",
                "technique.zenmevio.vessel.desc",
                new ResourceLocation("zenmevio", "textures/screens/vesselcionr.png")
        ));

        // 6. Mechamaru
        techniques.add(new TechniqueDefinition(
                "PuppetManipulation", // Arg
                "Puppet Manipulation", // Internal Name (Note the space for Mechamaru!)
                "technique.zenmevio.mechamaru",
                "technique.zenmevio.mechamaru.char",
                "technique.zenmevio.mechamaru.desc",
                new ResourceLocation("zenmevio", "textures/screens/puppetmanipulationicon.png")
        ));

        // 7. Yuta
        techniques.add(new TechniqueDefinition(
                "CursedPartners", // Arg
                "Cursed Partners", // Internal Name
                "technique.zenmevio.yuta",
                "technique.zenmevio.yuta.char",
                "technique.zenmevio.yuta.desc",
                new ResourceLocation("zenmevio", "textures/screens/cursedpartnersicon.png")
        ));

        // 8. Toji
        techniques.add(new TechniqueDefinition(
                "HeavenlyRestriction", // Arg
                "Heavenly Restriction", // Internal Name
                "technique.zenmevio.toji",
                "technique.zenmevio.toji.char",
                "technique.zenmevio.toji.desc",
                new ResourceLocation("zenmevio", "textures/screens/hricon.png")
        ));

        // 9. Yuki
        techniques.add(new TechniqueDefinition(
                "StarRage", // Arg
                "Star Rage", // Internal Name
                "technique.zenmevio.yuki",
                "technique.zenmevio.yuki.char",
                "technique.zenmevio.yuki.desc",
                new ResourceLocation("zenmevio", "textures/screens/starrageicon.png")
        ));

        // 10. Jogo
        techniques.add(new TechniqueDefinition(
                "DisasterFlames", // Arg
                "Disaster Flames", // Internal Name
                "technique.zenmevio.jogo",
                "technique.zenmevio.jogo.char",
                "technique.zenmevio.jogo.desc",
                new ResourceLocation("zenmevio", "textures/screens/disasterflames.png")
        ));

        // 11. Blood Manipulation
        techniques.add(new TechniqueDefinition(
                "BloodManipulation",          // Arg
                "Blood Manipulation",          // Internal Name
                "technique.zenmevio.blood",
                "technique.zenmevio.blood.char",
                "technique.zenmevio.blood.desc",
                new ResourceLocation("zenmevio", "textures/screens/bloodmanipulationicon.png")
        ));

        // 12. Mahito
        techniques.add(new TechniqueDefinition(
                "IdleTransfiguration", // Arg
                "Idle Transfiguration", // Internal Name
                "technique.zenmevio.mahito",
                "technique.zenmevio.mahito.char",
                "technique.zenmevio.mahito.desc",
                new ResourceLocation("zenmevio", "textures/screens/cursedinventoryabilityicon.png")
        ));

        // 13. MythicalAmberBeast (Kashimo)
        techniques.add(new TechniqueDefinition(
                "MythicalAmberBeast",                  // Arg
                "Mythical Amber Beast",                // Internal Name
                "technique.zenmevio.kashimo",
                "technique.zenmevio.kashimo.char",
                "technique.zenmevio.kashimo.desc",
                new ResourceLocation("kashimo", "textures/screens/customtechniqueicon.png")
        ));

        // 14. Cursed Spirit Manipulation
        techniques.add(new TechniqueDefinition(
                "CursedSpiritManipulation",             // Arg
                "CursedSpiritManipulation",             // Internal Name
                "technique.zenmevio.csm",
                "technique.zenmevio.csm.char",
                "technique.zenmevio.csm.desc",
                new ResourceLocation("cursed_spirit_manipulation", "textures/screens/customtechniqueicon.png")
        ));

        // 15. Malice and Light
        techniques.add(new TechniqueDefinition(
                "MaliceAndLight",                  // Arg
                "MaliceAndLight",                  // Internal Name
                "technique.zenmevio.malice",
                "technique.zenmevio.malice.char",
                "technique.zenmevio.malice.desc",
                new ResourceLocation("cursed_fate_malice_and_light", "textures/screens/customtechniqueicon.png")
        ));

        // 16. Sukunas Soul Shrine
        techniques.add(new TechniqueDefinition(
                "SoulShrine",                                 // Arg
                "Soul Shrine",                                 // Internal Name
                "technique.zenmevio.soulshrine",
                "technique.zenmevio.soulshrine.char",
                "technique.zenmevio.soulshrine.desc",
                new ResourceLocation("zenmevio", "textures/screens/soulshrineicon.png")
        ));
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();

        // --- DYNAMIC LAYOUT LOGIC ---
        // Calculate rows required
        int rows = (int) Math.ceil((double) techniques.size() / COLS);

        // Calculate Grid Dimensions
        int gridWidth = (COLS * BUTTON_SIZE) + ((COLS - 1) * GAP);
        // With the 16 shown entries rows is 4, so gridWidth and gridHeight are each 4*34 + 3*6 =
        // 154.
        int gridHeight = (rows * BUTTON_SIZE) + ((rows - 1) * GAP);

        // Calculate Dialog Dimensions (Grid + Padding)
        int dialogWidth = Math.max(gridWidth + 36, 210);
        // Width adds 18 pixels of padding per side with a floor of 210, so 154 + 36 = 190 is
        // raised to 210; height adds 36 above the grid and 30 below, giving 220.
        int dialogHeight = gridHeight + 66;

        // Center the Dialog
        int left = (this.f_96543_ - dialogWidth) / 2;
        // Integer division centres the dialog and rounds left and top down when the spare space is
        // odd.
        int top = (this.f_96544_ - dialogHeight) / 2;

        // Center the Grid
        int startX = left + (dialogWidth - gridWidth) / 2;
        // The grid sits (210 - 154) / 2 = 28 pixels in from left and 36 below top, just under the
        // 26-pixel header band drawn in render.
        int startY = top + 36;

        for (int i = 0; i < techniques.size(); i++) {
            TechniqueDefinition tech = techniques.get(i);

            int col = i % COLS;
            // Row-major placement: for i = 5, col and row are both 1, so the button sits at startX
            // + 40, startY + 40, which is one button plus one gap in each direction.
            int row = i / COLS;

            int btnX = startX + (col * (BUTTON_SIZE + GAP));
            int btnY = startY + (row * (BUTTON_SIZE + GAP));

            // Build Tooltip
            Component tooltipComp = Component.m_237115_(tech.getTitleKey())
                    .m_130944_(ChatFormatting.GOLD, ChatFormatting.BOLD)
                    .m_7220_(Component.m_237113_(" (").m_130940_(ChatFormatting.GRAY))
                    .m_7220_(Component.m_237115_(tech.getCharKey()).m_130940_(ChatFormatting.AQUA))
                    .m_7220_(Component.m_237113_(")\n").m_130940_(ChatFormatting.GRAY))
                    .m_7220_(Component.m_237115_(tech.getDescKey()).m_130944_(ChatFormatting.ITALIC, ChatFormatting.DARK_GRAY));

            // Send the selection to the server and close the screen
            Button btn = Button.m_253074_(Component.m_237119_(), button -> {
                // The lambda captures this iteration's tech, so each button sends its own
                // definition's command argument, internal name and title key.
                NetworkHandler.CHANNEL.sendToServer(new RequestSelectTechniquePacket(tech.getCommandArg(), tech.getInternalName(), tech.getTitleKey()));
                // Setting the screen to null closes it right after the packet is sent, so one
                // click makes one selection.
                this.f_96541_.m_91152_(null);
            }).m_252987_(btnX, btnY, BUTTON_SIZE, BUTTON_SIZE).m_257505_(Tooltip.m_257550_(tooltipComp)).m_253136_();

            // The tooltip shows the gold bold title, then the character name in aqua between gray
            // parentheses, then, after the newline, the description in dark gray italics.
            this.m_142416_(btn);
        }
    }

    /**
     * Draws in layers: default background, dialog frame and title, buttons through super, then
     * icons, so each later layer covers the earlier ones.
     */
    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
        this.m_280273_(graphics);

        // Recalculate layout for rendering backgrounds
        int rows = (int) Math.ceil((double) techniques.size() / COLS);
        int gridWidth = (COLS * BUTTON_SIZE) + ((COLS - 1) * GAP);
        int gridHeight = (rows * BUTTON_SIZE) + ((rows - 1) * GAP);

        int dialogWidth = Math.max(gridWidth + 36, 210);
        int dialogHeight = gridHeight + 66;
        int left = (this.f_96543_ - dialogWidth) / 2;
        int top = (this.f_96544_ - dialogHeight) / 2;

        // Fills go from outer to inner: a rectangle 2 pixels larger on every side forms the
        // border, the body is painted over it, and a 26-pixel header band is painted over the
        // body's top.
        graphics.m_280509_(left - 2, top - 2, left + dialogWidth + 2, top + dialogHeight + 2, 0xFF4A1010);
        graphics.m_280509_(left, top, left + dialogWidth, top + dialogHeight, 0xF50D0D12);
        graphics.m_280509_(left, top, left + dialogWidth, top + 26, 0xFF1C0A0A);

        // The title is centred on the dialog's middle x and sits 8 pixels into the header; its red
        // bold styling comes from the component itself.
        graphics.m_280653_(this.f_96547_, Component.m_237115_("gui.zenmevio_reset_addon.select_title").m_130944_(ChatFormatting.RED, ChatFormatting.BOLD), left + (dialogWidth / 2), top + 8, 0xFFFFFF);

        // Calling super at this point draws the buttons over the dialog fills; moving it before
        // the fills would hide the buttons under them.
        super.m_88315_(graphics, mouseX, mouseY, partialTicks);

        // Draw technique icons on top of the buttons
        int startX = left + (dialogWidth - gridWidth) / 2;
        int startY = top + 36;

        for (int i = 0; i < techniques.size(); i++) {
            TechniqueDefinition tech = techniques.get(i);

            int col = i % COLS;
            int row = i / COLS;

            int btnX = startX + (col * (BUTTON_SIZE + GAP)) + 3;
            // The +3 offset centres each 28-pixel icon in its 34-pixel button, since 3 + 28 + 3 =
            // 34.
            int btnY = startY + (row * (BUTTON_SIZE + GAP)) + 3;

            try {
                // Reset shader color to white before drawing the icon
                RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
                // Blending lets transparent icon pixels show the button beneath, and it is turned
                // off again after each icon.
                RenderSystem.enableBlend();

                // With the region starting at 0,0 and the texture size given as 28 by 28, the
                // whole image maps onto the 28-pixel square at 1:1 scale.
                graphics.m_280163_(tech.getIcon(),
                        btnX,
                        btnY,
                        0.0F, 0.0F,
                        28, 28,
                        28, 28);

                RenderSystem.disableBlend();
            } catch (Exception e) {}
        }
    }

    /**
     * Returning false keeps the game running while the screen is open.
     */
    @Override public boolean m_7043_() { return false; }
}
