// Stand-in for TTMP Core (the maker's library), written from Hunger Keeper's calls.
package com.belvador.ttmpcore.api.util;

import java.util.function.Predicate;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;

public class TTMPItemUtils{
    /** Into the inventory, or dropped at the player's feet when it is full. */
    public static void giveStackToPlayer(EntityPlayer player, ItemStack stack){
        if(!player.field_71071_by.func_70441_a(stack)) player.func_71019_a(stack, false);
    }

    public static boolean hasItemStack(InventoryPlayer inv, Predicate<ItemStack> matcher){
        for(int i = 0; i<inv.func_70302_i_(); i++){
            if(!inv.func_70301_a(i).func_190926_b()&&matcher.test(inv.func_70301_a(i))) return true;
        }
        return false;
    }

    /** The inventory's own matching stack, held ones first, or the empty stack. */
    public static ItemStack getCorrectItemStack(EntityPlayer player, Predicate<ItemStack> matcher){
        for(EnumHand hand : EnumHand.values()){
            ItemStack held = player.func_184586_b(hand);
            if(!held.func_190926_b()&&matcher.test(held)) return held;
        }
        InventoryPlayer inv = player.field_71071_by;
        for(int i = 0; i<inv.func_70302_i_(); i++){
            if(!inv.func_70301_a(i).func_190926_b()&&matcher.test(inv.func_70301_a(i))) return inv.func_70301_a(i);
        }
        return ItemStack.field_190927_a;
    }
}
