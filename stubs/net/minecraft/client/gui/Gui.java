// Stand-in for Minecraft 1.11.2: only what Hunger Keeper uses.
package net.minecraft.client.gui;

public class Gui{
    /**
     * Draws nothing. Minecraft's draws that part of the bound texture.
     */
    public void func_73729_b(int x, int y, int textureX, int textureY, int width, int height){}
}
