// Stand-in for Minecraft 1.11.2: only what Hunger Keeper uses.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui{
    protected Minecraft field_146297_k = Minecraft.func_71410_x();
    protected FontRenderer field_146289_q = new FontRenderer();
}
