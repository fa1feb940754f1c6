/*
 * Charge recipe for Contents.HEARTHSTONE_ENDER that lowers the copied stack's func_77952_i value
 * by the summed points of the two listed items.
 */
package com.belvador.hungerkeeper.recipe;

import com.google.common.collect.Maps;
import com.belvador.hungerkeeper.Contents;

import java.util.Map;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class RecipeChargeEnder extends RecipeCharge{
	public RecipeChargeEnder(){
		super(Contents.HEARTHSTONE_ENDER, getMap());
	}
	@Override protected ItemStack getChargedStack(ItemStack stack, int chargePoint){
		// an undamaged stack is already fully charged
		if(stack.func_77952_i()<=0) return ItemStack.field_190927_a;
		// Clamped at zero: a value of 15 with 20 points becomes 0, not -5.
		stack.func_77964_b(Math.max(0, stack.func_77952_i()-chargePoint));
		return stack;
	}
	private static Map<ItemStack, Integer> getMap(){
		Map<ItemStack, Integer> map = Maps.newHashMap();
		map.put(new ItemStack(Items.field_151079_bi), 10);
		map.put(new ItemStack(Items.field_185161_cS), 1);
		return map;
	}
}
