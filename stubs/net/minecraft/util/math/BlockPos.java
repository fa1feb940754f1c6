// Stand-in for Minecraft 1.11.2: only what Hunger Keeper uses.
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

public class BlockPos extends Vec3i{
    public BlockPos(int x, int y, int z){
        super(x, y, z);
    }

    public BlockPos(double x, double y, double z){
        this(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z));
    }

    public BlockPos func_177972_a(EnumFacing f){
        return new BlockPos(x+f.func_82601_c(), y+f.func_96559_d(), z+f.func_82599_e());
    }

    public BlockPos func_177984_a(){ return func_177972_a(EnumFacing.UP); }
    public BlockPos func_177977_b(){ return func_177972_a(EnumFacing.DOWN); }

    public static class MutableBlockPos extends BlockPos{
        public MutableBlockPos(){
            super(0, 0, 0);
        }

        public MutableBlockPos func_181079_c(int x, int y, int z){
            this.x = x;
            this.y = y;
            this.z = z;
            return this;
        }
    }
}
