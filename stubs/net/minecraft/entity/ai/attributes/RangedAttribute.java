// Stand-in for Minecraft 1.11.2: only what Hunger Keeper uses.
package net.minecraft.entity.ai.attributes;

public class RangedAttribute implements IAttribute{
    private final String name;
    private final double defaultValue, min, max;

    /**
     * Unlike the game, never checks that the default lies between min and max.
     */
    public RangedAttribute(IAttribute parent, String name, double defaultValue, double min, double max){
        this.name = name;
        this.defaultValue = defaultValue;
        this.min = min;
        this.max = max;
    }

    @Override public String func_111108_a(){ return name; }
    @Override public double func_111110_b(){ return defaultValue; }
    @Override public double func_111109_a(double value){ return Math.max(min, Math.min(max, value)); }
}
