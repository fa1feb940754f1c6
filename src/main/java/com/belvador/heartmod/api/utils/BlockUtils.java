/*
 * Looks up the tile entity at a position in any IBlockAccess, either cast to a requested class or
 * asked for a capability. Both helpers choose the lookup the same way: a ChunkCache is asked
 * through func_190300_a with the CHECK create type, and any other access goes through
 * func_175625_s.
 */
package com.belvador.heartmod.api.utils;

import javax.annotation.Nullable;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ChunkCache;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

public final class BlockUtils{
    private BlockUtils(){}

    @Nullable
    public static <T extends TileEntity> T getTE(IBlockAccess world, BlockPos pos, Class<T> type){
        // type.cast lets null through, so an empty position gives null. A tile entity of another
        // class throws ClassCastException, which is caught and turned into null instead of
        // reaching the caller.
        try{
            return type.cast(world instanceof ChunkCache?
                    ((ChunkCache)world).func_190300_a(pos, Chunk.EnumCreateEntityType.CHECK):
                    world.func_175625_s(pos));
        }catch(ClassCastException ignored){
            return null;
        }
    }

    @Nullable
    public static <T extends ICapabilityProvider> T getTECap(IBlockAccess world, BlockPos pos, Capability<T> cap, @Nullable EnumFacing facing){
        TileEntity te = world instanceof ChunkCache?
                ((ChunkCache)world).func_190300_a(pos, Chunk.EnumCreateEntityType.CHECK):
                world.func_175625_s(pos);
        // With no tile entity the capability is never asked for, and null is returned.
        if(te!=null){
            return te.getCapability(cap, facing);
        }
        return null;
    }
}
