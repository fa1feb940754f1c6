// Stand-in for TTMP Core (the maker's library), written from Hunger Keeper's calls.
package com.belvador.ttmpcore.api.util;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;

public class NBTUtils{
    public static final Serializer<BlockPos> BLOCKPOS_SERIALIZER = new Serializer<BlockPos>(){
        @Override public NBTTagCompound serialize(BlockPos pos){
            NBTTagCompound nbt = new NBTTagCompound();
            nbt.func_74768_a("x", pos.func_177958_n());
            nbt.func_74768_a("y", pos.func_177956_o());
            nbt.func_74768_a("z", pos.func_177952_p());
            return nbt;
        }

        @Override public BlockPos deserialize(NBTTagCompound nbt){
            return new BlockPos(nbt.func_74762_e("x"), nbt.func_74762_e("y"), nbt.func_74762_e("z"));
        }
    };

    public interface Serializer<T>{
        NBTTagCompound serialize(T value);

        T deserialize(NBTTagCompound nbt);
    }
}
