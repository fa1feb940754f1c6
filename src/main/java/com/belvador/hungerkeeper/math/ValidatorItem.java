/*
 * Accepts item stacks whose item equals the given item and whose func_77952_i value passes a
 * damage validator, which accepts everything by default.
 */
package com.belvador.hungerkeeper.math;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class ValidatorItem implements Validator<ItemStack>{
	protected final Item item;
	protected final Validator<Integer> damageLogic;

	public ValidatorItem(Item item){
		this(item,ALWAYS_TRUE);
	}

	public ValidatorItem(Item item,Validator<Integer> damageLogic){
		this.item = item;
		this.damageLogic = damageLogic;
	}

	// the wildcard damage always matches
	@Override public boolean validate(ItemStack instance){
		// The item check runs first, so damageLogic never runs for stacks of other items.
		return instance.func_77973_b().equals(item)&&(OreDictionary.WILDCARD_VALUE==instance.func_77952_i()||damageLogic.validate(instance.func_77952_i()));
	}
}
