package com.belvador.hungerkeeper.inventory;

import com.belvador.hungerkeeper.capability.PouchInventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;

/** The pouch's row of slots over the player's inventory, laid out as GuiPouchHearthstone draws them. */
public class ContainerPouchInventory extends Container{
	public final PouchInventory cap;
	public final EntityPlayer player;

	public ContainerPouchInventory(EntityPlayer player, PouchInventory cap){
		this.player = player;
		this.cap = cap;
		for(int i = 0; i<cap.func_70302_i_(); i++) func_75146_a(new Slot(cap, i, 8+i*18, 35));
		for(int row = 0; row<3; row++){
			for(int col = 0; col<9; col++) func_75146_a(new Slot(player.field_71071_by, 9+col+row*9, 8+col*18, 87+row*18));
		}
		for(int col = 0; col<9; col++) func_75146_a(new Slot(player.field_71071_by, col, 8+col*18, 145));
	}

	@Override
	public boolean func_75145_c(EntityPlayer player){
		return true;
	}
}
