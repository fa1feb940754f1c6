// Stand-in for Minecraft 1.11.2: only what Hunger Keeper uses.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container{
    public final List<Slot> field_75151_b = new ArrayList<>();

    protected Slot func_75146_a(Slot slot){
        field_75151_b.add(slot);
        return slot;
    }

    public Slot func_75139_a(int index){ return field_75151_b.get(index); }

    /** Shift-click: the game calls it again while it hands back the clicked slot's item; by default the slot's own stack. */
    public ItemStack func_82846_b(EntityPlayer player, int index){ return func_75139_a(index).func_75211_c(); }

    /** Moves the stack into the first empty slot from start to end (from the end when reversed) that takes it. */
    protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse){
        // Never fills partly filled stacks, unlike the game.
        for(int i = 0; i<end-start; i++){
            Slot slot = func_75139_a(reverse ? end-1-i : start+i);
            if(!slot.func_75216_d()&&slot.func_75214_a(stack)){
                slot.func_75215_d(stack.func_77979_a(stack.func_190916_E()));
                return true;
            }
        }
        return false;
    }

    public abstract boolean func_75145_c(EntityPlayer player);
}
