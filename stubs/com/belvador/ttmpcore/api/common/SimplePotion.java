// Stand-in for TTMP Core (the maker's library), written from Hunger Keeper's calls.
package com.belvador.ttmpcore.api.common;

import net.minecraft.potion.Potion;

/** A potion named "effect.<name>", registered under the loading mod's domain. */
public class SimplePotion extends Potion{
    public SimplePotion(String name, boolean isBadEffect, int color){
        super(isBadEffect, color);
        func_76390_b("effect."+name);
        setRegistryName(name);
    }
}
