// Stand-in for Minecraft 1.11.2: only what Hunger Keeper uses.
package net.minecraft.util.text;

public interface ITextComponent{
    String func_150260_c();
}
