/*
 * Adds to the item check a test on the NetherPower read from the stack, and runs that test only
 * after the item and damage checks pass. Three ready tests are offered: the power is full, it
 * covers one use, or it is empty.
 */
package com.belvador.hungerkeeper.math;

import com.belvador.hungerkeeper.util.NetherPower;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ValidatorItemNP extends ValidatorItem{
	public static final Validator<NetherPower> IS_FULL = new Validator<NetherPower>(){
		@Override public boolean validate(NetherPower np){
			return np.getMaxNP()==np.getCurrentNP();
		}
	};

	public static final Validator<NetherPower> CAN_USE = new Validator<NetherPower>(){
		@Override public boolean validate(NetherPower np){
			// Passes when current power covers one use; for example, 30 current with 25 per use
			// passes, and 20 current fails.
			return np.getNPInOneUse()<=np.getCurrentNP();
		}
	};

	public static final Validator<NetherPower> IS_EMPTY = new Validator<NetherPower>(){
		@Override public boolean validate(NetherPower np){
			return 0==np.getCurrentNP();
		}
	};

	protected final Validator<NetherPower> npLogic;
	public ValidatorItemNP(Item item,Validator<NetherPower> npLogic){
		this(item,ALWAYS_TRUE,npLogic);
	}

	public ValidatorItemNP(Item item,Validator<Integer> damageLogic,Validator<NetherPower> npLogic){
		super(item,damageLogic);
		this.npLogic = npLogic;
	}

	@Override public boolean validate(ItemStack instance){
		return super.validate(instance)&&npLogic.validate(NetherPower.deserializeFromItemStack(instance));
	}
}
