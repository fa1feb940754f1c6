// Stand-in for Minecraft 1.11.2: only what Hunger Keeper uses.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;

/** Slots 0-8 are the hotbar, 9-35 the rest of the main inventory, 36 the off hand. */
public class InventoryPlayer implements IInventory{
    public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
    public int field_70461_c; // selected hotbar slot
    public final EntityPlayer field_70458_d;

    public InventoryPlayer(EntityPlayer player){
        field_70458_d = player;
    }

    public ItemStack func_70448_g(){ return field_70462_a.get(field_70461_c); }

    /**
     * Has no armor slots, so the off hand is index 36 here; the game counts 41 slots, with armor
     * at 36 to 39 and the off hand at 40.
     */
    @Override public int func_70302_i_(){ return 37; }
    @Override public ItemStack func_70301_a(int i){ return i<36 ? field_70462_a.get(i) : field_184439_c.get(i-36); }

    @Override public void func_70299_a(int i, ItemStack stack){
        if(i<36) field_70462_a.set(i, stack);
        else field_184439_c.set(i-36, stack);
    }

    @Override public void func_70296_d(){}

    /** Puts the stack in the first empty main slot. */
    public boolean func_70441_a(ItemStack stack){
        // Unlike the game, never merges into a matching stack and never adds only part of the
        // stack.
        for(int i = 0; i<field_70462_a.size(); i++){
            if(field_70462_a.get(i).func_190926_b()){
                field_70462_a.set(i, stack);
                return true;
            }
        }
        return false;
    }

    public void func_184437_d(ItemStack stack){
        for(int i = 0; i<func_70302_i_(); i++){
            if(func_70301_a(i)==stack) func_70299_a(i, ItemStack.field_190927_a);
        }
    }

    public void func_70436_m(){
        for(int i = 0; i<func_70302_i_(); i++){
            if(!func_70301_a(i).func_190926_b()) field_70458_d.func_71019_a(func_70301_a(i), true);
            func_70299_a(i, ItemStack.field_190927_a);
        }
    }

    /** Each tick every stack hears of it, and whether it is the selected one. */
    public void func_70429_k(){
        for(int i = 0; i<func_70302_i_(); i++){
            ItemStack stack = func_70301_a(i);
            if(!stack.func_190926_b()) stack.func_77973_b().func_77663_a(stack, field_70458_d.field_70170_p, field_70458_d, i, i==field_70461_c);
        }
    }

    @Override public String func_70005_c_(){ return "container.inventory"; }
    @Override public boolean func_145818_k_(){ return false; }
    @Override public ITextComponent func_145748_c_(){ return new TextComponentTranslation(func_70005_c_()); }
}
