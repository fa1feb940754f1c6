// Stand-in for Forge 1.11.2: only what Hunger Keeper uses.
package net.minecraftforge.fml.common.gameevent;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * Forge ticks also carry a START or END phase, and Forge posts both.
 */
public class TickEvent extends Event{
    public static class PlayerTickEvent extends TickEvent{
        public final EntityPlayer player;

        public PlayerTickEvent(EntityPlayer player){
            this.player = player;
        }
    }

    /** Posted once each tick of a server world. */
    public static class WorldTickEvent extends TickEvent{
        public final World world;

        public WorldTickEvent(World world){
            this.world = world;
        }
    }
}
