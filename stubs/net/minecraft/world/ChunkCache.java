// Stand-in for Minecraft 1.11.2: only what Hunger Keeper uses.
package net.minecraft.world;

import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.chunk.Chunk;

/** A read-only view of a world. */
public class ChunkCache implements IBlockAccess{
    private final World world;

    public ChunkCache(World world){
        this.world = world;
    }

    public TileEntity func_190300_a(BlockPos pos, Chunk.EnumCreateEntityType type){ return world.func_175625_s(pos); }
    @Override public TileEntity func_175625_s(BlockPos pos){ return world.func_175625_s(pos); }
    @Override public IBlockState func_180495_p(BlockPos pos){ return world.func_180495_p(pos); }
}
