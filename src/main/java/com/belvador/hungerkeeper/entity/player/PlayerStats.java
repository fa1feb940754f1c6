/*
 * Serializable holder for saved hunger, saturation and potion-effect entries. Zero hunger,
 * saturation of zero or below, and an empty effect set are left out of the compound. On reading, a
 * missing key leaves that field's current value in place.
 */
package com.belvador.hungerkeeper.entity.player;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.potion.Potion;
import net.minecraftforge.common.util.Constants;
import net.minecraftforge.common.util.INBTSerializable;

public class PlayerStats implements INBTSerializable<NBTTagCompound>{
	/**
	 * Shared set of potions that syncPlayerStats starts tracking when they are active on a player;
	 * nothing in this file adds to it.
	 */
	public static final Set<Potion> listsOfEffects = new HashSet<>();

	public int hunger = 0;
	public float saturation = 0.0F;
	public final Set<PotionEffectInfo> effectTicks = new HashSet<>();

	@Override public NBTTagCompound serializeNBT(){
		NBTTagCompound nbt = new NBTTagCompound();
		if(hunger > 0) nbt.func_74768_a(".hunger", hunger);
		if(saturation > 0) nbt.func_74776_a(".saturation", saturation);
		if(!effectTicks.isEmpty()){
			NBTTagList list = new NBTTagList();
			for(PotionEffectInfo i : effectTicks) list.func_74742_a(i.serializeNBT());
			nbt.func_74782_a(".effectTicks", list);
		}
		return nbt;
	}

	@Override public void deserializeNBT(NBTTagCompound nbt){
		if(nbt.func_150297_b(".hunger", Constants.NBT.TAG_INT)) hunger = nbt.func_74762_e(".hunger");
		if(nbt.func_150297_b(".saturation", Constants.NBT.TAG_FLOAT)) saturation = nbt.func_74760_g(".saturation");
		if(nbt.func_150297_b(".effectTicks", Constants.NBT.TAG_LIST)){
			NBTTagList list = nbt.func_150295_c(".effectTicks", Constants.NBT.TAG_COMPOUND);
			// Each decoded entry is added to effectTicks without clearing the set first, so
			// reading into a PlayerStats that already holds entries merges both.
			for(int count = list.func_74745_c(), i = 0; i < count; i++) effectTicks.add(deserialize(list.func_150305_b(i)));
		}
	}

	public static PotionEffectInfo deserialize(NBTTagCompound nbt){
		PotionEffectInfo info = new PotionEffectInfo();
		info.deserializeNBT(nbt);
		return info;
	}
}
