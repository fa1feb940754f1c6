// Stand-in for TTMP Core (the maker's library), written from Hunger Keeper's calls.
package com.belvador.ttmpcore.api.util;

import com.belvador.ttmpcore.api.item.ItemUtils;

import java.util.function.Predicate;

import net.minecraft.item.ItemStack;

public class PredicateOreDict implements Predicate<ItemStack>{
    private final String name;

    public PredicateOreDict(String name){
        this.name = name;
    }

    @Override public boolean test(ItemStack stack){ return ItemUtils.hasOreDict(stack, name); }
}
