/*
 * Server-side helpers that edit the player's variables capability. One puts levels, mastery,
 * cursed energy, ability slots and form flags back to their starting values. The other runs the
 * SetTechnique command and then writes the technique name directly. Both sync the variables at the
 * end, and both leave the data untouched when the capability is absent.
 */
package com.zenmevio.resetaddon.compat;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class ZenmeVioBridge {

    public static void resetPlayerStats(ServerPlayer player) {
        player.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(vars -> {
            vars.Level = 0;
            vars.xp = 0;
            // Most fields return to 0, but the XP needed for the next level restarts at 10 and the
            // cursed energy maximum at 100.
            vars.xpMaxLevel = 10;
            vars.CurrentGrade = 0;
            vars.InnateMastery = 0;
            vars.InnateMasteryXp = 0;
            vars.InnateXPReworked = 0;
            vars.InnateDamageBoost = 0;
            vars.StrengthMastery = 0;
            vars.MeleeMasteryXp = 0;
            vars.MeleeDamageBoost = 0;
            vars.WeaponMastery = 0;
            vars.WeaponMasteryXp = 0;
            vars.WeaponDamageBoost = 0;

            vars.CEMastery = 0;
            vars.CEMasteryXp = 0;
            vars.CursedEnegry = 0;
            vars.CursedEnegryMax = 100;
            vars.Focus = 0;
            vars.Output = 0;

            vars.AbilityToCast = 0;
            vars.AbilityToBind = 0;
            vars.AbilityNumHeld = 0;
            vars.MenuAbilitySlotId1 = 0;
            vars.MenuAbilitySlotId2 = 0;
            vars.MenuAbilitySlotId3 = 0;
            vars.MenuAbilitySlotId4 = 0;
            vars.MenuAbilitySlotId5 = 0;
            vars.MenuAbilitySlotId6 = 0;

            vars.InMechamaruForm = false;
            vars.MechamaruSheild = false;
            vars.DomainOpened = false;
            vars.DomainExpansionActive = false;
            vars.EvoInfinity = false;

            vars.syncPlayerVariables(player);
        });
    }

    public static void setTechnique(ServerPlayer player, String commandArg, String internalName) {
        // 1. Send Command (using the Command Argument)
        MinecraftServer server = player.m_20194_();
        // Without a server the command is skipped, but the capability update below still runs.
        if (server != null) {
            // The command runs from the server's own source at permission level 4, so the player's
            // permissions do not matter.
            CommandSourceStack source = server.m_129893_().m_81324_().m_81325_(4);
            // For PuppetManipulation this runs "zenmevio SetTechnique PuppetManipulation" followed
            // by the player's name.
            server.m_129892_().m_230957_(source, "zenmevio SetTechnique " + commandArg + " " + player.m_6302_());
        }

        // 2. Force Data Update (using the Internal Name)
        player.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(vars -> {
            // Assigned after the command, so the internal name, which may differ from the
            // argument, is the value that remains.
            vars.Technique = internalName; // e.g. "LimitLess" or "Puppet Manipulation"
            vars.InnateMastery = 0;
            vars.InnateMasteryXp = 0;

            vars.syncPlayerVariables(player);
        });
    }
}
