// Stand-in for TTMP Core (the maker's library), written from Hunger Keeper's calls.
package com.belvador.ttmpcore.api.util;

import java.util.function.Predicate;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class PredicateItem implements Predicate<ItemStack>{
    private final Item item;

    public PredicateItem(Item item){
        this.item = item;
    }

    @Override public boolean test(ItemStack stack){ return stack.func_77973_b()==item; }
}
