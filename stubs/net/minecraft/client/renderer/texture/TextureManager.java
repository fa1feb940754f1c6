// Stand-in for Minecraft 1.11.2: only what Hunger Keeper uses.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager{
    /**
     * Binds nothing. Minecraft's loads the texture if needed and binds it.
     */
    public void func_110577_a(ResourceLocation texture){}
}
