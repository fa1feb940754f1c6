// Stand-in for Minecraft 1.11.2: only what Hunger Keeper uses.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityLlama extends EntityLiving{
    public EntityLlama(World world){
        super(world);
    }
}
