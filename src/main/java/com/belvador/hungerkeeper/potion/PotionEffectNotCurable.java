/*
 * Potion effect whose curative item list is always empty, so no item removes it; its constructors
 * pass straight through to PotionEffect.
 */
package com.belvador.hungerkeeper.potion;

import java.util.Collections;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;

public class PotionEffectNotCurable extends PotionEffect{
	public PotionEffectNotCurable(Potion potionIn){
		super(potionIn);
	}
	
	public PotionEffectNotCurable(Potion potionIn,int durationIn){
		super(potionIn,durationIn,0);
	}
	
	public PotionEffectNotCurable(Potion potionIn,int durationIn,int amplifierIn){
		// This form fixes ambient to false and shows particles.
		super(potionIn,durationIn,amplifierIn,false,true);
	}
	
	public PotionEffectNotCurable(Potion potionIn,int durationIn,int amplifierIn,boolean ambientIn,boolean showParticlesIn){
		super(potionIn,durationIn,amplifierIn,ambientIn,showParticlesIn);
	}
	
	public PotionEffectNotCurable(PotionEffect other){
		super(other);
	}
	
	@Override public List<ItemStack> getCurativeItems(){
		// Collections.EMPTY_LIST is an immutable shared list, so curative items cannot be added to
		// it.
		return Collections.EMPTY_LIST;
	}
	
}
