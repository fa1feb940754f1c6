// Stand-in for TTMP Core (the maker's library), written from Hunger Keeper's calls.
package com.belvador.ttmpcore.api.util;

import net.minecraft.entity.player.EntityPlayer;

public class TTMPUtils{
    /** The stand-in game has creative mode and no spectator mode. */
    public static boolean isPlayerCreativeOrSpectator(EntityPlayer player){
        return player.field_71075_bZ.field_75098_d;
    }
}
