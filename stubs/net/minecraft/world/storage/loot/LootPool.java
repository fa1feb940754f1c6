// Stand-in for Minecraft 1.11.2: only what Hunger Keeper uses.
package net.minecraft.world.storage.loot;

import net.minecraft.world.storage.loot.conditions.LootCondition;

public class LootPool{
    private final LootEntry[] entries;
    private final String name;

    public LootPool(LootEntry[] entries, LootCondition[] conditions, RandomValueRange rolls, RandomValueRange bonusRolls, String name){
        this.entries = entries;
        this.name = name;
    }

    public String getName(){ return name; }

    public LootEntry getEntry(String name){
        for(LootEntry e : entries){
            if(e.getEntryName().equals(name)) return e;
        }
        return null;
    }
}
