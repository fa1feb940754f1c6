/*
 * Binary boolean operations that combine two validator or comparator results.
 */
package com.belvador.hungerkeeper.math;

public enum  LogicOperation{
	AND,OR,XOR;

	public boolean compare(boolean a,boolean b){
		switch(this){
			case AND:
				return a&&b;
			case OR:
				return a||b;
			case XOR:
				return a!=b;
			default:
				return false;
		}
	}
}
