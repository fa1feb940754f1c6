/*
 * Inverts a wrapped validator; Validator's default negation method returns one of these.
 */
package com.belvador.hungerkeeper.math;

public final class ValidatorNot<T> implements Validator<T>{
	private final Validator<T> validator;
	public ValidatorNot(Validator<T> validator){
		this.validator = validator;
	}

	@Override public boolean validate(T instance){
		return !validator.validate(instance);
	}
}
