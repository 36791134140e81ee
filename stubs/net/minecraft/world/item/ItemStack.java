// Stand-in for Minecraft's ItemStack: an item and a count.
package net.minecraft.world.item;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final Item item;
    public int count;

    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public Item getItem() { return item; }
    public void m_41774_(int amount) { count -= amount; }
    /**
     * Minecraft's isEmpty also treats an air stack as empty.
     */
    public boolean m_41619_() { return item == null || count <= 0; }
}
