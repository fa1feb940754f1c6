// Stand-in for TTMP Core (the maker's library), written from Hunger Keeper's calls.
package com.belvador.ttmpcore.api.item;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class ItemUtils{
    public static boolean hasOreDict(ItemStack stack, String name){
        return OreDictionary.getOres(name).stream().anyMatch(ore->OreDictionary.itemMatches(ore, stack, false));
    }
}
