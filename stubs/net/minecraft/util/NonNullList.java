// Stand-in for Minecraft 1.11.2: only what Hunger Keeper uses.
package net.minecraft.util;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.Validate;

/**
 * clear() on a sized list throws here; the game refills it with the fill value.
 */
public class NonNullList<E> extends AbstractList<E>{
    private final List<E> list;

    private NonNullList(List<E> list){
        this.list = list;
    }

    public static <E> NonNullList<E> func_191196_a(){
        return new NonNullList<>(new ArrayList<>());
    }

    @SuppressWarnings("unchecked")
    public static <E> NonNullList<E> func_191197_a(int size, E fill){
        Object[] a = new Object[size];
        Arrays.fill(a, Validate.notNull(fill));
        return new NonNullList<>(Arrays.asList((E[])a));
    }

    @Override public E get(int i){ return list.get(i); }
    @Override public E set(int i, E e){ return list.set(i, Validate.notNull(e)); }
    @Override public void add(int i, E e){ list.add(i, Validate.notNull(e)); }
    @Override public E remove(int i){ return list.remove(i); }
    @Override public int size(){ return list.size(); }
}
