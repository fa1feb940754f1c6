// Stand-in for Minecraft 1.11.2: only what Hunger Keeper uses.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class Slot{
    public final IInventory field_75224_c;
    private final int index;

    public Slot(IInventory inventory, int index, int x, int y){
        this.field_75224_c = inventory;
        this.index = index;
    }

    public ItemStack func_75211_c(){ return field_75224_c.func_70301_a(index); }
    public boolean func_75216_d(){ return !func_75211_c().func_190926_b(); }
    public boolean func_75214_a(ItemStack stack){ return true; } // whether the stack may be put here
    public boolean func_82869_a(EntityPlayer player){ return true; } // whether the player may take the stack out

    public void func_75215_d(ItemStack stack){
        field_75224_c.func_70299_a(index, stack);
        func_75218_e();
    }

    public void func_75218_e(){ field_75224_c.func_70296_d(); }
}
