// Stand-in for Minecraft 1.11.2: only what Hunger Keeper uses.
package net.minecraft.entity.ai.attributes;

public interface IAttribute{
    String func_111108_a();

    double func_111110_b();

    double func_111109_a(double value);
}
