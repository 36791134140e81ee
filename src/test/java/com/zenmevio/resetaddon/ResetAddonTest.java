/*
 * Drives the technique reset drink through the stubbed game: registration, drinking, the tooltip,
 * the selection screen and how the server answers a choice. Client and server share one process,
 * so the static client's player is the same ServerPlayer whose capability holds vars. Each
 * assertion reads state the mod wrote into these stub objects. join must reset the shared client
 * before each test, or a screen or player left by one test would carry into the next.
 */
package com.zenmevio.resetaddon;

import static org.junit.jupiter.api.Assertions.*;

import com.zenmevio.resetaddon.client.TechniqueSelectScreen;
import com.zenmevio.resetaddon.init.ModItems;
import com.zenmevio.resetaddon.network.*;
import example.HostExample;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import zenmevio.network.ZenmevioModVariables;

class ResetAddonTest {
    static final Minecraft CLIENT = Minecraft.m_91087_();
    ServerLevel level = new ServerLevel(new MinecraftServer());
    ServerPlayer player = new ServerPlayer(level, "Steve");
    ZenmevioModVariables.PlayerVariables vars = new ZenmevioModVariables.PlayerVariables();
    Item drink;

    @BeforeEach
    void join() {
        HostExample.loadMod();
        drink = ModItems.TECHNIQUE_RESET_DRINK.get();
        CLIENT.player = player;
        CLIENT.m_91152_(null);
        // Non-default values make a reset to 0 or 100 visible, and the form flag is set so that
        // its change to false is visible.
        vars.Level = vars.CursedEnegryMax = vars.MenuAbilitySlotId1 = 9;
        vars.InMechamaruForm = true;
        // The mod reaches these variables through getCapability, so the assertions read exactly
        // what it wrote.
        player.capabilities.put(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, vars);
    }

    ItemStack drinks(int count) {
        ItemStack stack = new ItemStack(drink, count);
        // In an empty inventory this lands in slot 0, the hand slot. On a drink stack with room it
        // merges instead, and the returned stack is then not the one held.
        player.m_150109_().m_36054_(stack);
        return stack;
    }

    void drink(int ticks) {
        // Starts using the held drink, and the stub finishes the use once its tick duration runs
        // out. The hand is null, which the stub's getItemInHand ignores.
        drink.m_7203_(level, player, null);
        for (int i = 0; i < ticks; i++) player.tick();
    }

    List<Button> drinkOne() {
        drinks(1);
        drink(32);
        return CLIENT.f_91080_.renderables;
    }

    @Test
    void startRegistersTheDrink() {
        assertSame(drink, ForgeRegistries.ITEMS.get(new ResourceLocation("zenmevio_reset_addon", "technique_reset_drink")));
        assertEquals(16, drink.maxStackSize);
    }

    @Test
    void drinkingResetsStatsAndOpensTheScreen() {
        ItemStack stack = drinks(2);
        // After 31 ticks the drink is unfinished and nothing has synced. The 32nd tick finishes
        // it.
        drink(31);
        assertEquals(0, vars.syncs);
        player.tick();
        // syncs is cast so that all four values fit in one list of Double.
        assertEquals(List.of(0.0, 100.0, 0.0, 1.0), List.of(vars.Level, vars.CursedEnegryMax, vars.MenuAbilitySlotId1, (double) vars.syncs));
        assertFalse(vars.InMechamaruForm);
        assertEquals("Your stats have been reset!", player.chat.get(0).getString());
        assertInstanceOf(TechniqueSelectScreen.class, CLIENT.f_91080_);
        assertEquals(1, stack.count);
        // Slot 0 still holds one drink, so the bucket goes to the next free slot, 1.
        assertSame(Items.f_42446_, player.m_150109_().items.get(1).getItem());
    }

    @Test
    void tooltipReadsItsThreeLines() {
        List<Component> lines = new ArrayList<>();
        drink.m_7373_(null, level, lines, TooltipFlag.NORMAL);
        assertEquals(List.of("Resets your level, masteries and cursed energy.", "Then choose a new technique.", "Drink to start over."),
                lines.stream().map(Component::getString).toList());
    }

    @Test
    void screenShowsSixteenCentredButtons() {
        List<Button> buttons = drinkOne();
        assertEquals(16, buttons.size());
        // Checks that the grid is centred. With width 480 and buttons 34 wide, x0 = 100 puts
        // button 15 at 346, so both margins are 100.
        assertEquals(CLIENT.width, buttons.get(0).x + buttons.get(15).x + 34);
        // Button 3 shares row 0, and button 4 starts the next row under button 0, which gives four
        // columns.
        assertEquals(List.of(buttons.get(0).y, buttons.get(0).x), List.of(buttons.get(3).y, buttons.get(4).x));
        assertEquals("Limitless (Satoru Gojo)\nBends infinite space.", buttons.get(0).tooltip.message().getString());
        GuiGraphics graphics = new GuiGraphics();
        CLIENT.f_91080_.m_88315_(graphics, 0, 0, 0);
        assertEquals(List.of("Choose Your Technique"), graphics.texts);
        assertEquals(16, graphics.blits.size());
    }

    @Test
    void choosingSetsTheTechniqueOnTheServer() {
        List<Button> buttons = drinkOne();
        vars.InnateMastery = vars.InnateMasteryXp = 5;
        buttons.get(5).m_5691_();
        assertNull(CLIENT.f_91080_);
        assertEquals(List.of(new Commands.Performed("zenmevio SetTechnique PuppetManipulation Steve", 4)), level.server.m_129892_().performed);
        assertEquals("Puppet Manipulation", vars.Technique);
        // The masteries are back to 0. syncs is 2: one for the drink and one for the choice.
        assertEquals(List.of(0.0, 0.0, 2.0), List.of(vars.InnateMastery, vars.InnateMasteryXp, (double) vars.syncs));
        assertEquals("Your technique is now Puppet Manipulation.", player.chat.get(1).getString());
        // Once a choice is made, a second press, a direct drink finish and a hand-built request
        // add no command and leave the technique as it is.
        buttons.get(0).m_5691_();
        drink.m_5922_(drinks(1), level, player);
        NetworkHandler.CHANNEL.sendToServer(new RequestSelectTechniquePacket("Shrine @a", "Shrine", ""));
        assertEquals(1, level.server.m_129892_().performed.size());
        assertEquals("Puppet Manipulation", vars.Technique);
    }

    @Test
    void clientSideOrCreativeKeepsTheDrink() {
        ItemStack stack = drinks(1);
        // On a client-side level the finish returns the same stack untouched and syncs nothing.
        assertSame(stack, drink.m_5922_(stack, new Level(true), player));
        assertEquals(List.of(1, 0), List.of(stack.count, vars.syncs));
        assertNull(CLIENT.f_91080_);
        // In creative the finished drink is not consumed, and no bucket lands in slot 1.
        player.creative = true;
        drink(32);
        assertEquals(1, stack.count);
        assertTrue(player.m_150109_().items.get(1).m_41619_());
    }

    @Test
    void bucketReplacesTheLastDrinkOrDropsWhenFull() {
        ItemStack stack = drinks(2);
        // With slots 1 to 35 full of 16-stacks there is no room, so the first bucket is dropped.
        // The second drink empties the hand, and its bucket replaces it in slot 0.
        for (int i = 1; i < 36; i++) player.m_150109_().items.set(i, new ItemStack(drink, 16));
        drink(32);
        assertSame(Items.f_42446_, level.dropped.get(0).getItem());
        drink(32);
        assertSame(Items.f_42446_, player.m_150109_().items.get(0).getItem());
    }

    @Test
    void selectionWithNoSenderDoesNothingButIsHandled() {
        List<Button> buttons = drinkOne();
        // With no client player the request has no sender. It must still be marked handled while
        // changing nothing.
        CLIENT.player = null;
        buttons.get(0).m_5691_();
        assertTrue(NetworkHandler.CHANNEL.last.getPacketHandled());
        assertTrue(level.server.m_129892_().performed.isEmpty());
        assertEquals("", vars.Technique);
    }
}
