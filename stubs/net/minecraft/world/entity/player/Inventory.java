// Stand-in for Minecraft's Inventory: 36 slots, slot 0 held in the main hand.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));

    /** Puts the stack on a stack of its item with room for it, or in the first empty slot; false when full. */
    public boolean m_36054_(ItemStack stack) {
        for (int i = 0; i < items.size(); i++) {
            ItemStack slot = items.get(i);
            if (slot.m_41619_()) {
                items.set(i, stack);
                return true;
            }
            if (slot.getItem() == stack.getItem() && slot.count + stack.count <= stack.getItem().maxStackSize) {
                slot.count += stack.count;
                return true;
            }
        }
        return false;
    }
}
