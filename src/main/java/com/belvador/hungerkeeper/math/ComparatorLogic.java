/*
 * Comparator that joins two inner comparators' equality results with a logic operation, AND by
 * default. It returns only 0 or 1, so it serves equality checks, not sorting.
 */
package com.belvador.hungerkeeper.math;

import java.util.Comparator;

public class ComparatorLogic<T> implements Comparator<T>{
	private final Comparator<T> c1;
	private final Comparator<T> c2;
	private final LogicOperation logic;

	public ComparatorLogic(Comparator<T> c1,Comparator<T> c2){
		this(c1,c2,LogicOperation.AND);
	}

	public ComparatorLogic(Comparator<T> c1,Comparator<T> c2,LogicOperation logic){
		this.c1 = c1;
		this.c2 = c2;
		this.logic = logic;
	}

	// 0 when the combined "equal" results pass the logic, 1 otherwise
	@Override public int compare(T o1,T o2){
		return logic.compare(c1.compare(o1,o2)==0,c2.compare(o1,o2)==0)?0:1;
	}
}
