// Stand-in for zenmevio's ZenmevioModVariables: the player variables the bridge sets.
package zenmevio.network;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.capabilities.Capability;

public class ZenmevioModVariables {
    public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = new Capability<>();

    public static class PlayerVariables {
        public double Level, xp, xpMaxLevel, CurrentGrade, InnateMastery, InnateMasteryXp, InnateXPReworked, InnateDamageBoost,
                StrengthMastery, MeleeMasteryXp, MeleeDamageBoost, WeaponMastery, WeaponMasteryXp, WeaponDamageBoost,
                CEMastery, CEMasteryXp, CursedEnegry, CursedEnegryMax, Focus, Output,
                AbilityToCast, AbilityToBind, AbilityNumHeld, MenuAbilitySlotId1, MenuAbilitySlotId2, MenuAbilitySlotId3,
                MenuAbilitySlotId4, MenuAbilitySlotId5, MenuAbilitySlotId6;
        public String Technique = "";
        public boolean InMechamaruForm, MechamaruSheild, DomainOpened, DomainExpansionActive, EvoInfinity;
        /** How many times the variables were synced to the client. */
        public int syncs;

        public void syncPlayerVariables(Entity entity) { syncs++; }
    }
}
