/*
 * Gives a pouch stack a nine-slot inventory titled with the stack's display name. The slots are
 * loaded from the stack's "pouch" tag when the object is built and written back into that tag each
 * time the inventory reports a change. Slots are serialized as an Items list of item compounds,
 * each tagged with its Slot index, and deserializeNBT puts each one back at that index.
 * ItemPouchHearthstone attaches this as the stack's capability, and ContainerPouchInventory edits
 * it through slots.
 */
package com.belvador.hungerkeeper.capability;

import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.Constants;

/** The slots of a hearthstone pouch, named as the pouch is; their contents live in the pouch stack's NBT. */
public class PouchInventory extends InventoryBasic implements ICapabilitySerializable<NBTTagCompound>{
	@CapabilityInject(PouchInventory.class) public static final Capability<PouchInventory> CAPABILITY = null;

	public static final String KEY_POUCH = "pouch";

	private final ItemStack stack;

	public PouchInventory(ItemStack stack){
		// true makes the title be used as given, which ModTest checks as "Hearthstone Pouch". 9 is
		// the slot count.
		super(stack.func_82833_r(), true, 9);
		this.stack = stack;
		// Saved slots are read only when the stack has a tag. A tag without a pouch compound
		// yields an empty compound, and so no items.
		if(stack.func_77942_o()) deserializeNBT(stack.func_77978_p().func_74775_l(KEY_POUCH));
	}

	@Override public void func_70296_d(){
		// An empty stack is left untouched, so nothing is stored on it.
		if(!stack.func_190926_b()) stack.func_77983_a(KEY_POUCH, serializeNBT());
	}

	@Override public NBTTagCompound serializeNBT(){
		NBTTagList items = new NBTTagList();
		for(int i = 0; i<func_70302_i_(); i++){
			// Only occupied slots are written, each with its own index, so the list can be shorter
			// than nine.
			if(!func_70301_a(i).func_190926_b()){
				NBTTagCompound item = func_70301_a(i).serializeNBT();
				item.func_74768_a("Slot", i);
				items.func_74742_a(item);
			}
		}
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74782_a("Items", items);
		return nbt;
	}

	@Override public void deserializeNBT(NBTTagCompound nbt){
		// Only compound elements of Items are read. Slots not named in the list are not cleared
		// here.
		NBTTagList items = nbt.func_150295_c("Items", Constants.NBT.TAG_COMPOUND);
		for(int i = 0; i<items.func_74745_c(); i++){
			NBTTagCompound item = items.func_150305_b(i);
			// Each entry returns to its saved Slot index: the compound with Slot 3 refills slot 3,
			// as ModTest checks after a reload.
			func_70299_a(item.func_74762_e("Slot"), new ItemStack(item));
		}
	}

	@Override public boolean hasCapability(Capability<?> capability, EnumFacing facing){
		return capability==CAPABILITY;
	}

	@SuppressWarnings("unchecked") @Override public <T> T getCapability(Capability<T> capability, EnumFacing facing){
		return capability==CAPABILITY ? (T)this : null;
	}
}
