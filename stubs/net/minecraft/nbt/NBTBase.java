// Stand-in for Minecraft 1.11.2: only what Hunger Keeper uses.
package net.minecraft.nbt;

public abstract class NBTBase{
    public abstract byte func_74732_a();

    public abstract NBTBase func_74737_b();
}
