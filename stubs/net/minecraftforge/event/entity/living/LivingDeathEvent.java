// Stand-in for Forge 1.11.2: only what Hunger Keeper uses.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

@Cancelable
public class LivingDeathEvent extends Event{
    private final EntityLivingBase entity;
    private final DamageSource source;

    public LivingDeathEvent(EntityLivingBase entity, DamageSource source){
        this.entity = entity;
        this.source = source;
    }

    public EntityLivingBase getEntityLiving(){ return entity; }
    public Entity getEntity(){ return entity; }
    public DamageSource getSource(){ return source; }
}
