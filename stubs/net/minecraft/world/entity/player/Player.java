// Stand-in for Minecraft's Player: a name, a game mode, an inventory, and the chat lines sent to it.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final String name;
    private final Inventory inventory = new Inventory();
    public boolean creative;
    public final List<Component> chat = new ArrayList<>();
    private int useTicksLeft;

    public Player(Level level, String name) {
        super(level);
        this.name = name;
    }

    public String m_6302_() { return name; }
    public boolean m_7500_() { return creative; }
    public Inventory m_150109_() { return inventory; }
    public void m_213846_(Component message) { chat.add(message); }
    public void m_36176_(ItemStack stack, boolean includeThrowerName) { level.dropped.add(stack); }

    // What the game does with the held item: start using it, then each tick until its use duration is over.
    public ItemStack getItemInHand(InteractionHand hand) { return inventory.items.get(0); }

    public void startUsingItem(InteractionHand hand) {
        ItemStack stack = getItemInHand(hand);
        useTicksLeft = stack.getItem().m_8105_(stack);
    }

    public void tick() {
        if (useTicksLeft > 0 && --useTicksLeft == 0) {
            ItemStack stack = getItemInHand(InteractionHand.MAIN_HAND);
            inventory.items.set(0, stack.getItem().m_5922_(stack, level, this));
        }
    }
}
