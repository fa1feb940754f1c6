// Stand-in for Minecraft 1.11.2: only what Hunger Keeper uses.
package net.minecraft.world.storage.loot;

import net.minecraft.world.storage.loot.conditions.LootCondition;

/** The stand-in generates no loot: an entry keeps only its name. */
public abstract class LootEntry{
    private final String entryName;

    protected LootEntry(int weight, int quality, LootCondition[] conditions, String entryName){
        this.entryName = entryName;
    }

    public String getEntryName(){ return entryName; }
}
