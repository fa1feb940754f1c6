// Stand-in for Minecraft 1.11.2: only what Hunger Keeper uses.
package net.minecraft.entity.ai.attributes;

public interface IAttributeInstance{
    double func_111126_e();

    void func_111121_a(AttributeModifier modifier);

    void func_111124_b(AttributeModifier modifier);
}
