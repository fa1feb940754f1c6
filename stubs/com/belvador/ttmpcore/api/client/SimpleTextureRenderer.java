// Stand-in for TTMP Core (the maker's library), written from Hunger Keeper's calls.
package com.belvador.ttmpcore.api.client;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

/** Draws a texture of the given size on screen. */
public class SimpleTextureRenderer{
    private final ResourceLocation texture;

    public SimpleTextureRenderer(ResourceLocation texture, int width, int height){
        this.texture = texture;
    }

    public void drawTexturedRect(Minecraft mc, int x, int y){
        mc.func_110434_K().func_110577_a(texture);
    }
}
