package com.belvador.hungerkeeper.math;

public enum  LogicOperation{
	AND,OR,XOR;

	public boolean compare(boolean i,boolean j){
		switch(this){
			case AND:
				return i&&j;
			case OR:
				return i||j;
			case XOR:
				return i!=j;
			default:
				return false;
		}
	}
}
