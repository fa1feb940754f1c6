// Stand-in for TTMP Core (the maker's library), written from Hunger Keeper's calls.
package com.belvador.ttmpcore.api.util;

import net.minecraft.util.math.AxisAlignedBB;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TUtils{
    public static final Logger LOGGER = LogManager.getLogger("TTMPCore");

    /** False: the game runs under its obfuscated (SRG) names. */
    public static boolean isDevEnv(){ return false; }

    /** The box of that width, height and depth centred on the point. */
    public static AxisAlignedBB toAABB(double x, double y, double z, double width, double height, double depth){
        return new AxisAlignedBB(x-width/2, y-height/2, z-depth/2, x+width/2, y+height/2, z+depth/2);
    }
}
