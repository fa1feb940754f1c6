/*
 * Keeps an obsidian hearthstone's charge as an int under KEY_CHARGE in the stack's own tag and
 * exposes it as a capability, so the count travels with the stack. ItemHearthstoneObsidian
 * attaches one per stack and spends from it on each warp.
 */
package com.belvador.hungerkeeper.capability;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

/** The nether power charged into an obsidian hearthstone; it lives in the stack's NBT. */
public class NetherPower implements ICapabilityProvider{
	@CapabilityInject(NetherPower.class) public static final Capability<NetherPower> CAPABILITY = null;

	public static final String KEY_CHARGE = "netherPower";
	/**
	 * Only reported by getMaxCharge; addCharge does not clamp to it.
	 */
	public static final int MAX_CHARGE = 1000;

	private final ItemStack stack;

	public NetherPower(ItemStack stack){
		this.stack = stack;
	}

	public int getCharge(){
		// A stack without a tag reads as 0, and so does a tag without the key.
		return stack.func_77942_o() ? stack.func_77978_p().func_74762_e(KEY_CHARGE) : 0;
	}

	public int getMaxCharge(){
		return MAX_CHARGE;
	}

	public void addCharge(int amount){
		// The tag is created on the first write so that the put below has a compound to go into.
		if(!stack.func_77942_o()) stack.func_77982_d(new NBTTagCompound());
		// amount may be negative, and no bound is applied in either direction: a charge of 250
		// plus -100 stores 150.
		stack.func_77978_p().func_74768_a(KEY_CHARGE, getCharge()+amount);
	}

	@Override public boolean hasCapability(Capability<?> capability, EnumFacing facing){
		// Answers for any facing, because an item stack has no sides.
		return capability==CAPABILITY;
	}

	@SuppressWarnings("unchecked") @Override public <T> T getCapability(Capability<T> capability, EnumFacing facing){
		return capability==CAPABILITY ? (T)this : null;
	}
}
