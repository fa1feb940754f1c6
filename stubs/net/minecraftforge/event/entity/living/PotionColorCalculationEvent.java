// Stand-in for Forge 1.11.2: only what Hunger Keeper uses.
package net.minecraftforge.event.entity.living;

import java.util.Collection;

import net.minecraft.potion.PotionEffect;
import net.minecraftforge.fml.common.eventhandler.Event;

/** Posted with the entity's live effects when they have changed. */
public class PotionColorCalculationEvent extends Event{
    private final Collection<PotionEffect> effects;

    public PotionColorCalculationEvent(Collection<PotionEffect> effects){
        this.effects = effects;
    }

    public Collection<PotionEffect> getEffects(){ return effects; }
}
