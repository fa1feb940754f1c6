// Stand-in for Minecraft 1.11.2: only what Hunger Keeper uses.
package net.minecraft.client.settings;

public class GameSettings{
    public final KeyBinding field_74311_E = new KeyBinding("LSHIFT"); // sneak

    /** The stand-in has no keyboard. */
    public static boolean func_100015_a(KeyBinding key){ return false; }
}
