// Stand-in for Minecraft 1.11.2: only what Hunger Keeper uses.
package net.minecraft.world.storage.loot;

import java.util.ArrayList;
import java.util.List;

public class LootTable{
    private final List<LootPool> pools = new ArrayList<>();

    /**
     * Accepts a duplicate pool name; Forge throws on one.
     */
    public void addPool(LootPool pool){ pools.add(pool); }

    public LootPool getPool(String name){
        for(LootPool p : pools){
            if(p.getName().equals(name)) return p;
        }
        return null;
    }
}
