// Stand-in for Minecraft 1.11.2: only what Hunger Keeper uses.
package net.minecraft.world.storage.loot;

import net.minecraft.util.ResourceLocation;

public class LootTableList{
    public static final ResourceLocation field_186422_d = new ResourceLocation("chests/simple_dungeon");
    public static final ResourceLocation field_186429_k = new ResourceLocation("chests/desert_pyramid");
}
