/*
 * Combines two validators on the same value with a logic operation, AND by default. Both
 * validators always run, because their results are computed before the operation is applied.
 */
package com.belvador.hungerkeeper.math;

public class ValidatorLogic<T> implements Validator<T>{
	private final Validator<T> c1;
	private final Validator<T> c2;
	private final LogicOperation logic;

	public ValidatorLogic(Validator<T> c1,Validator<T> c2){
		this(c1,c2,LogicOperation.AND);
	}

	public ValidatorLogic(Validator<T> c1,Validator<T> c2,LogicOperation logic){
		this.c1 = c1;
		this.c2 = c2;
		this.logic = logic;
	}

	@Override public boolean validate(T instance){
		return logic.compare(c1.validate(instance),c2.validate(instance));
	}
}
