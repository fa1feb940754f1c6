// Stand-in for Minecraft 1.11.2: only what Hunger Keeper uses.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;

public class InventoryBasic implements IInventory{
    private final String title;
    private final boolean customName;
    private final NonNullList<ItemStack> contents;

    public InventoryBasic(String title, boolean customName, int size){
        this.title = title;
        this.customName = customName;
        this.contents = NonNullList.func_191197_a(size, ItemStack.field_190927_a);
    }

    @Override public int func_70302_i_(){ return contents.size(); }
    @Override public ItemStack func_70301_a(int index){ return contents.get(index); }

    @Override public void func_70299_a(int index, ItemStack stack){
        // The game also cuts the stack down to the 64-item limit.
        contents.set(index, stack);
        func_70296_d();
    }

    /**
     * The game tells each registered change listener here.
     */
    @Override public void func_70296_d(){}
    @Override public String func_70005_c_(){ return title; }
    @Override public boolean func_145818_k_(){ return customName; }

    @Override public ITextComponent func_145748_c_(){
        return customName ? new TextComponentString(title) : new TextComponentTranslation(title);
    }
}
