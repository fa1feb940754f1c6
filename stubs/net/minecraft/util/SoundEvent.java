// Stand-in for Minecraft 1.11.2: only what Hunger Keeper uses.
package net.minecraft.util;

import net.minecraft.util.registry.RegistryNamespaced;

public class SoundEvent{
    /**
     * Starts empty here; the game fills it with its own sounds at bootstrap.
     */
    public static final RegistryNamespaced<ResourceLocation, SoundEvent> field_187505_a = new RegistryNamespaced<>();
    private final ResourceLocation name;

    public SoundEvent(ResourceLocation name){
        this.name = name;
    }

    public ResourceLocation func_187503_a(){ return name; }
}
