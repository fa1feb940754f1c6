// Stand-in for Forge 1.11.2: only what Hunger Keeper uses.
package net.minecraftforge.fml.common;

import net.minecraftforge.fml.relauncher.Side;

public class FMLCommonHandler{
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();

    public static FMLCommonHandler instance(){ return INSTANCE; }

    /** The stand-in runs the game's logic as its server does. */
    public Side getEffectiveSide(){ return Side.SERVER; }
}
