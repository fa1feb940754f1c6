/*
 * Predicate over one value, with shared constants that accept or reject everything and a negation
 * that wraps this validator.
 */
package com.belvador.hungerkeeper.math;

@FunctionalInterface
public interface Validator<T>{
	Validator ALWAYS_TRUE = new Validator(){
		@Override public boolean validate(Object instance){
			return true;
		}
	};

	Validator ALWAYS_FALSE = new Validator(){
		@Override public boolean validate(Object instance){
			return false;
		}
	};

	boolean validate(T instance);

	default Validator<T> negation(){
		return new ValidatorNot<T>(this);
	}
}
