/*
 * Accepts item stacks that ItemUtils.hasOreDict reports under a given ore dictionary key and whose
 * func_77952_i value passes a damage validator, which accepts everything by default.
 */
package com.belvador.hungerkeeper.math;

import com.belvador.ttmpcore.api.item.ItemUtils;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class ValidatorOreDict implements Validator<ItemStack>{
	protected final String key;
	protected final Validator<Integer> damageLogic;

	public ValidatorOreDict(String key){
		this(key,ALWAYS_TRUE);
	}

	public ValidatorOreDict(String key,Validator<Integer> damageLogic){
		this.key = key;
		this.damageLogic = damageLogic;
	}

	// the wildcard damage always matches
	@Override public boolean validate(ItemStack instance){
		// The key check runs first, so damageLogic sees only stacks that match the key.
		return ItemUtils.hasOreDict(instance,key)&&(OreDictionary.WILDCARD_VALUE==instance.func_77952_i()||damageLogic.validate(instance.func_77952_i()));
	}
}
