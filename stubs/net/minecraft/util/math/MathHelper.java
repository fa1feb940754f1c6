// Stand-in for Minecraft 1.11.2: only what Hunger Keeper uses.
package net.minecraft.util.math;

public class MathHelper{
    public static int func_76128_c(double v){
        return (int)Math.floor(v);
    }

    public static int func_76125_a(int v, int min, int max){
        return v<min ? min : v>max ? max : v;
    }
}
