// Stand-in for Minecraft 1.11.2: only what Hunger Keeper uses.
package net.minecraft.entity;

import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase{
    private EntityLivingBase attackTarget;

    public EntityLiving(World world){
        super(world);
    }

    public EntityLivingBase func_70638_az(){ return attackTarget; }
    public void func_70624_b(EntityLivingBase target){ attackTarget = target; }
    public IEntityLivingData func_180482_a(DifficultyInstance difficulty, IEntityLivingData data){ return data; }
    /**
     * Plays no sound here; Minecraft's plays the ambient sound.
     */
    public void func_70642_aH(){}
}
