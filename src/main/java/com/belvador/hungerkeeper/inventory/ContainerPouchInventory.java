package com.belvador.hungerkeeper.inventory;

import com.belvador.hungerkeeper.capability.PouchInventory;
import com.belvador.hungerkeeper.item.ItemPouchHearthstone;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/** The pouch's row of slots over the player's inventory, laid out as GuiPouchHearthstone draws them. */
public class ContainerPouchInventory extends Container{
	public final PouchInventory cap;
	public final EntityPlayer player;

	public ContainerPouchInventory(EntityPlayer player, PouchInventory cap){
		this.player = player;
		this.cap = cap;
		// Container indices 0 to size-1 are the pouch, one row at y 35 from x 8 in 18-pixel steps:
		// slot 3 sits at x 62.
		for(int i = 0; i<cap.func_70302_i_(); i++) func_75146_a(new Slot(cap, i, 8+i*18, 35){
			@Override public boolean func_75214_a(ItemStack stack){
				return !(stack.func_77973_b() instanceof ItemPouchHearthstone); // a pouch never goes into a pouch
			}
		});
		for(int row = 0; row<3; row++){
			// Player slots 9 to 35, three rows from y 87; their container indices start at size.
			for(int col = 0; col<9; col++) func_75146_a(new Slot(player.field_71071_by, 9+col+row*9, 8+col*18, 87+row*18));
		}
		// The hotbar comes last: with 9 pouch slots, hotbar slot 0 is container index 36.
		for(int col = 0; col<9; col++) func_75146_a(new Slot(player.field_71071_by, col, 8+col*18, 145){
			// Compared by instance: only the stack whose capability is this very pouch is held in
			// place.
			@Override public boolean func_82869_a(EntityPlayer player){
				return func_75211_c().getCapability(PouchInventory.CAPABILITY, null)!=cap; // the open pouch stays where it is
			}
		});
	}

	/** Shift-click: from the pouch into the player's inventory, or back. */
	@Override
	public ItemStack func_82846_b(EntityPlayer player, int index){
		Slot slot = func_75139_a(index);
		if(!slot.func_75216_d()) return ItemStack.field_190927_a;
		ItemStack stack = slot.func_75211_c(), moved = stack.func_77946_l();
		int size = cap.func_70302_i_();
		// From the pouch, items go to the player's slots filling from the end; from the player,
		// into the pouch slots.
		if(!(index<size ? func_75135_a(stack, size, field_75151_b.size(), true) : func_75135_a(stack, 0, size, false))) return ItemStack.field_190927_a;
		// An emptied source slot is cleared; otherwise onSlotChanged marks its inventory changed,
		// so a pouch slot writes itself back.
		if(stack.func_190926_b()) slot.func_75215_d(ItemStack.field_190927_a);
		else slot.func_75218_e();
		// Returns the stack as it was before the move.
		return moved;
	}

	@Override
	public boolean func_75145_c(EntityPlayer player){
		// Stays open at any distance.
		return true;
	}
}
