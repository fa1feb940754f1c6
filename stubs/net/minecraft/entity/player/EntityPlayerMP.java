// Stand-in for Minecraft 1.11.2: only what Hunger Keeper uses.
package net.minecraft.entity.player;

import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer{
    /** Turns the player's clicks into the game's calls. */
    public final PlayerInteractionManager interactionManager = new PlayerInteractionManager();

    public EntityPlayerMP(World world, String name){
        super(world, name);
    }
}
