// Stand-in for Minecraft 1.11.2: only what Hunger Keeper uses.
package net.minecraft.util;

public class FoodStats{
    private int foodLevel = 20;
    private float saturation = 5;

    public void func_75122_a(int food, float saturationModifier){
        foodLevel = Math.min(food+foodLevel, 20);
        saturation = Math.min(saturation+food*saturationModifier*2, foodLevel);
    }

    public int func_75116_a(){ return foodLevel; }
    public void func_75114_a(int food){ foodLevel = food; }
    public float func_75115_e(){ return saturation; }
    public void func_75119_b(float s){ saturation = s; }
}
