// Stand-in for Forge 1.11.2: only what Hunger Keeper uses.
package net.minecraftforge.fml.common.registry;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;

public interface IForgeRegistryEntry<V>{
    V setRegistryName(ResourceLocation name);

    ResourceLocation getRegistryName();

    @SuppressWarnings("unchecked")
    abstract class Impl<T extends IForgeRegistryEntry<T>> implements IForgeRegistryEntry<T>{
        private ResourceLocation registryName;

        /** A name without a domain takes the domain of the mod being loaded. */
        public final T setRegistryName(String name){
            return setRegistryName(name.contains(":") ? new ResourceLocation(name) : new ResourceLocation(Loader.activeModId(), name));
        }

        public final T setRegistryName(String modId, String name){
            return setRegistryName(new ResourceLocation(modId, name));
        }

        @Override public final T setRegistryName(ResourceLocation name){
            // A second name overwrites the first here; Forge throws IllegalStateException once a
            // name is already set.
            registryName = name;
            return (T)this;
        }

        @Override public final ResourceLocation getRegistryName(){ return registryName; }
    }
}
