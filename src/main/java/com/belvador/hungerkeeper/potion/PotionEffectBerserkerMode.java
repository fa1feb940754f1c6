/*
 * Berserker effect instance that no item cures and that reports a fixed, very long duration.
 * func_76455_a returns true only for a player whose berserker mode is enabled, so every other
 * entity gets false.
 */
package com.belvador.hungerkeeper.potion;

import com.belvador.hungerkeeper.Contents;
import com.belvador.hungerkeeper.event.PlayerHungerEventHandler;

import java.util.Collections;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class PotionEffectBerserkerMode extends PotionEffect{
	public PotionEffectBerserkerMode(){
		// Defaults to 200 ticks at amplifier 0, not ambient, with particles shown.
		super(Contents.BERSERKER,200,0,false,true);
	}
	
	public PotionEffectBerserkerMode(PotionEffect other){
		super(other);
	}
	
	@Override public List<ItemStack> getCurativeItems(){
		return Collections.EMPTY_LIST;
	}
	
	@Override public boolean func_76455_a(EntityLivingBase entityIn){
		return entityIn instanceof EntityPlayer&&PlayerHungerEventHandler.isBerserkerModeEnable((EntityPlayer)entityIn);
	}
	
	@Override public int func_76459_b(){
		// Returned no matter what duration the constructor stored.
		return 99999999;
	}
	
	@SideOnly(Side.CLIENT) @Override
	public boolean func_100011_g(){
		return true;
	}
}
