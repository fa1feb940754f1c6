// Stand-in for Minecraft 1.11.2: only what Hunger Keeper uses.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class Slot{
    public final IInventory field_75224_c;
    private final int index;

    public Slot(IInventory inventory, int index, int x, int y){
        this.field_75224_c = inventory;
        this.index = index;
    }

    public void func_75215_d(ItemStack stack){
        field_75224_c.func_70299_a(index, stack);
        field_75224_c.func_70296_d();
    }
}
