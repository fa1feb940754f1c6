// Stand-in for TTMP Core (the maker's library), written from Hunger Keeper's calls.
package com.belvador.ttmpcore.api.common;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.INBTSerializable;

/** Stores a capability through its own NBT form. */
public class CapabilityStorageImpl<T extends INBTSerializable<NBTTagCompound>> implements Capability.IStorage<T>{
    @Override public NBTBase writeNBT(Capability<T> capability, T instance, EnumFacing side){
        return instance.serializeNBT();
    }

    @Override public void readNBT(Capability<T> capability, T instance, EnumFacing side, NBTBase nbt){
        instance.deserializeNBT((NBTTagCompound)nbt);
    }
}
