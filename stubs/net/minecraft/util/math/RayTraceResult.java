// Stand-in for Minecraft 1.11.2: only what Hunger Keeper uses.
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

public class RayTraceResult{
    public EnumFacing field_178784_b;
    /**
     * Never set here, so always null, unlike the game's block hits.
     */
    private BlockPos blockPos;

    public BlockPos func_178782_a(){ return blockPos; }
}
