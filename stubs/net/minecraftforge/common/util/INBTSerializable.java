// Stand-in for Forge 1.11.2: only what Hunger Keeper uses.
package net.minecraftforge.common.util;

import net.minecraft.nbt.NBTBase;

public interface INBTSerializable<T extends NBTBase>{
    T serializeNBT();

    void deserializeNBT(T nbt);
}
