/*
 * Tests an integer against a fixed base by passing the value and the base to a comparator, and
 * accepts when it returns 0.
 */
package com.belvador.hungerkeeper.math;

import java.util.Comparator;

public class ValidatorInt implements Validator<Integer>{
	public static final Comparator<Integer> EQUALS = new Comparator<Integer>(){
		@Override public int compare(Integer i,Integer j){
			return j-i;
		}
	};

	public static final Comparator<Integer> LESS_THAN = new Comparator<Integer>(){
		@Override public int compare(Integer i,Integer j){
			// Zero only when value is below base: value 3 with base 5 gives max(-1,0) = 0, while
			// value 5 gives 1.
			return Math.max(i-j+1,0);
		}
	};

	public static final Comparator<Integer> MORE_THAN = new Comparator<Integer>(){
		@Override public int compare(Integer i,Integer j){
			// Mirror of LESS_THAN, zero only when value exceeds base: value 6 with base 5 gives
			// max(0,0) = 0.
			return Math.max(j-i+1,0);
		}
	};

	private final int baseInt;
	private final Comparator<Integer> logic;
	public ValidatorInt(int baseInt,Comparator<Integer> logic){
		this.baseInt = baseInt;
		this.logic = logic;
	}

	@Override public boolean validate(Integer value){
		return logic.compare(value,baseInt)==0;
	}
}
