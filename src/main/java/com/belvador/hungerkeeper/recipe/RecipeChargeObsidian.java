/*
 * Charge recipe for Contents.HEARTHSTONE_OBSIDIAN that adds the summed points to the copied
 * stack's NetherPower capability. It refuses any grid whose total would push that charge past its
 * maximum.
 */
package com.belvador.hungerkeeper.recipe;

import com.google.common.collect.Maps;
import com.belvador.hungerkeeper.Contents;
import com.belvador.hungerkeeper.capability.NetherPower;

import java.util.Map;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class RecipeChargeObsidian extends RecipeCharge{
	public RecipeChargeObsidian(){
		super(Contents.HEARTHSTONE_OBSIDIAN, getMap());
	}
	@Override protected ItemStack getChargedStack(ItemStack stack, int chargePoint){
		NetherPower cap = stack.getCapability(NetherPower.CAPABILITY, null);
		// Reaching the maximum exactly is allowed: with charge 90 of 100, 10 points pass but 11
		// return field_190927_a. A stack without the capability also returns field_190927_a.
		if(cap==null||cap.getCharge()+chargePoint>cap.getMaxCharge()) return ItemStack.field_190927_a;
		// Only changes the copy handed in by the base class, never the stack still in the grid.
		cap.addCharge(chargePoint);
		return stack;
	}
	private static Map<ItemStack, Integer> getMap(){
		// Each cell adds its own entry's points, so two 5-point items and one 8-point item give
		// 18.
		Map<ItemStack, Integer> returns = Maps.newHashMap();

		returns.put(new ItemStack(Blocks.field_150425_aM), 5);
		returns.put(new ItemStack(Items.field_151065_br), 5);
		returns.put(new ItemStack(Items.field_151075_bm), 8);
		returns.put(new ItemStack(Items.field_151128_bU), 8);
		returns.put(new ItemStack(Items.field_151114_aO), 12);
		returns.put(new ItemStack(Blocks.field_150449_bY), 16);
		returns.put(new ItemStack(Items.field_151072_bj), 16);
		returns.put(new ItemStack(Items.field_151073_bk), 20);
		returns.put(new ItemStack(Items.field_151064_bs), 24);
		returns.put(new ItemStack(Blocks.field_150370_cb), 24);
		returns.put(new ItemStack(Blocks.field_150371_ca), 32);
		returns.put(new ItemStack(Blocks.field_150426_aN), 48);
		returns.put(new ItemStack(Blocks.field_189878_dg), 72);
		returns.put(new ItemStack(Items.field_151156_bN), 1000);

		return returns;
	}
}
