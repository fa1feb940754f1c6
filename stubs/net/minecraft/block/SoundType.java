// Stand-in for Minecraft 1.11.2: only what Hunger Keeper uses.
package net.minecraft.block;

public class SoundType{
    public static final SoundType field_185851_d = new SoundType(); // stone
}
