// Stand-in for Minecraft 1.11.2: only what Hunger Keeper uses.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/** The stand-in's only attribute map, an entity's. */
public class AbstractAttributeMap{
    private final Map<IAttribute, IAttributeInstance> instances = new HashMap<>();

    public IAttributeInstance func_111150_b(IAttribute attribute){
        // Asking for an attribute that is already registered hands back its existing instance
        // here, where the game throws IllegalArgumentException.
        return instances.computeIfAbsent(attribute, Instance::new);
    }

    public IAttributeInstance func_111151_a(IAttribute attribute){ return instances.get(attribute); }

    private static class Instance implements IAttributeInstance{
        private final IAttribute attribute;
        private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();

        Instance(IAttribute attribute){
            this.attribute = attribute;
        }

        /**
         * Applying a modifier whose UUID is already present replaces it here; the game throws
         * IllegalArgumentException.
         */
        @Override public void func_111121_a(AttributeModifier m){ modifiers.put(m.func_111167_a(), m); }
        @Override public void func_111124_b(AttributeModifier m){ modifiers.remove(m.func_111167_a()); }

        /** Operation 0 adds, 1 adds a share of the sum so far, 2 multiplies the whole. */
        @Override public double func_111126_e(){
            double base = attribute.func_111110_b();
            for(AttributeModifier m : modifiers.values()) if(m.func_111169_c()==0) base += m.func_111164_d();
            double value = base;
            for(AttributeModifier m : modifiers.values()) if(m.func_111169_c()==1) value += base*m.func_111164_d();
            for(AttributeModifier m : modifiers.values()) if(m.func_111169_c()==2) value *= 1+m.func_111164_d();
            return attribute.func_111109_a(value);
        }
    }
}
