// Stand-in for Forge 1.11.2: only what Hunger Keeper uses.
package net.minecraftforge.common.capabilities;

import net.minecraft.nbt.NBTBase;
import net.minecraft.util.EnumFacing;

/** One instance per registered type; capabilities are compared by identity. */
public class Capability<T>{
    private final String name;

    Capability(String name){
        this.name = name;
    }

    @Override public String toString(){ return name; }

    public interface IStorage<T>{
        NBTBase writeNBT(Capability<T> capability, T instance, EnumFacing side);

        void readNBT(Capability<T> capability, T instance, EnumFacing side, NBTBase nbt);
    }
}
