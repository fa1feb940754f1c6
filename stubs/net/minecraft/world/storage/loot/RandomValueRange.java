// Stand-in for Minecraft 1.11.2: only what Hunger Keeper uses.
package net.minecraft.world.storage.loot;

import java.util.Random;

import net.minecraft.util.math.MathHelper;

public class RandomValueRange{
    private final float min, max;

    public RandomValueRange(float value){ this(value, value); }

    public RandomValueRange(float min, float max){
        this.min = min;
        this.max = max;
    }

    public float func_186509_a(){ return min; }
    public float func_186512_b(){ return max; }

    public int func_186511_a(Random rand){
        int lo = MathHelper.func_76128_c(min), hi = MathHelper.func_76128_c(max);
        return lo>=hi ? lo : lo+rand.nextInt(hi-lo+1);
    }

    public float func_186507_b(Random rand){
        return min>=max ? min : rand.nextFloat()*(max-min)+min;
    }
}
