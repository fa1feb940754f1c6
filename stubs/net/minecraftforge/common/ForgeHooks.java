// Stand-in for Forge 1.11.2: only what Hunger Keeper uses.
package net.minecraftforge.common;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class ForgeHooks{
    public static ItemStack getContainerItem(ItemStack stack){
        // Asks the item directly, while Forge first checks hasContainerItem and drops an
        // over-damaged container.
        return stack.func_77973_b().getContainerItem(stack);
    }

    public static NonNullList<ItemStack> defaultRecipeGetRemainingItems(InventoryCrafting inv){
        NonNullList<ItemStack> list = NonNullList.func_191197_a(inv.func_70302_i_(), ItemStack.field_190927_a);
        for(int i = 0; i<list.size(); i++) list.set(i, getContainerItem(inv.func_70301_a(i)));
        return list;
    }
}
