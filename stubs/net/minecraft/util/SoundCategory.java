// Stand-in for Minecraft 1.11.2: only what Hunger Keeper uses.
package net.minecraft.util;

import java.util.Locale;

public enum SoundCategory{
    /**
     * func_187948_a gives blocks and players; the game gives block and player.
     */
    MASTER, BLOCKS, PLAYERS;

    public String func_187948_a(){ return name().toLowerCase(Locale.ROOT); }
}
