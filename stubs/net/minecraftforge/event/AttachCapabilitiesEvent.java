// Stand-in for Forge 1.11.2: only what Hunger Keeper uses.
package net.minecraftforge.event;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.fml.common.eventhandler.Event;

public class AttachCapabilitiesEvent extends Event{
    private final Map<ResourceLocation, ICapabilityProvider> caps = new LinkedHashMap<>();

    public void addCapability(ResourceLocation key, ICapabilityProvider cap){
        caps.put(key, cap);
    }

    /**
     * Returns the live map, which callers can change; Forge returns an unmodifiable view of it.
     */
    public Map<ResourceLocation, ICapabilityProvider> getCapabilities(){ return caps; }

    public static class Entity extends AttachCapabilitiesEvent{
        private final net.minecraft.entity.Entity entity;

        public Entity(net.minecraft.entity.Entity entity){
            this.entity = entity;
        }

        public net.minecraft.entity.Entity getEntity(){ return entity; }
    }
}
