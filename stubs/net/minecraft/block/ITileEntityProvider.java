// Stand-in for Minecraft 1.11.2: only what Hunger Keeper uses.
package net.minecraft.block;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public interface ITileEntityProvider{
    TileEntity func_149915_a(World world, int meta);
}
