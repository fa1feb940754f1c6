/*
 * Mutable record of one potion effect's potion, duration, amplifier and two flags. It is written
 * to and read from NBT and turned into a PotionEffect on demand. The no-argument constructor gives
 * a null potion, zero duration and amplifier, ambientIn false and showParticlesIn true.
 */
package com.belvador.hungerkeeper.entity.player;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraftforge.common.util.Constants;
import net.minecraftforge.common.util.INBTSerializable;

public class PotionEffectInfo implements INBTSerializable<NBTTagCompound>{
	public Potion potion = null;
	public int duration = 0;
	public int amp = 0;
	public boolean ambientIn = false;
	public boolean showParticlesIn = true;

	public PotionEffectInfo(){
		this(null, 0, 0, false, true);
	}

	public PotionEffectInfo(Potion potion, int duration, int amp, boolean ambientIn, boolean showParticlesIn){
		this.potion = potion;
		this.duration = duration;
		this.amp = amp;
		this.ambientIn = ambientIn;
		this.showParticlesIn = showParticlesIn;
	}

	@Override public NBTTagCompound serializeNBT(){
		NBTTagCompound nbt = new NBTTagCompound();
		// A null potion writes no id; reading that compound back leaves potion null, so
		// canCreateEffect then returns false.
		if(potion!=null) nbt.func_74768_a("id", Potion.func_188409_a(potion));
		nbt.func_74768_a("duration", duration);
		nbt.func_74768_a("amp", amp);
		nbt.func_74757_a("ambientIn", ambientIn);
		nbt.func_74757_a("showParticlesIn", showParticlesIn);
		return nbt;
	}

	@Override public void deserializeNBT(NBTTagCompound nbt){
		// Each key is read only when it is present with the expected type; otherwise the field
		// keeps its previous value.
		if(nbt.func_150297_b("id", Constants.NBT.TAG_INT)) potion = Potion.func_188412_a(nbt.func_74762_e("id"));
		if(nbt.func_150297_b("duration", Constants.NBT.TAG_INT)) duration = nbt.func_74762_e("duration");
		if(nbt.func_150297_b("amp", Constants.NBT.TAG_INT)) amp = nbt.func_74762_e("amp");
		if(nbt.func_150297_b("ambientIn", Constants.NBT.TAG_BYTE)) ambientIn = nbt.func_74767_n("ambientIn");
		if(nbt.func_150297_b("showParticlesIn", Constants.NBT.TAG_BYTE)) showParticlesIn = nbt.func_74767_n("showParticlesIn");
	}

	/**
	 * Needs both a potion and a duration above zero; an entry whose duration has reached 0 yields
	 * no effect.
	 */
	public boolean canCreateEffect(){
		return this.potion!=null&&this.duration > 0;
	}

	/**
	 * Builds a new PotionEffect from the current fields on each call, or returns null when
	 * canCreateEffect is false.
	 */
	@Nullable public PotionEffect getEffect(){
		if(this.canCreateEffect()) return new PotionEffect(potion, duration, amp, ambientIn, showParticlesIn);
		return null;
	}
}
