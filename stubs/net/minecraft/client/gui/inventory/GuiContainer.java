// Stand-in for Minecraft 1.11.2: only what Hunger Keeper uses.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;

public abstract class GuiContainer extends GuiScreen{
    public final Container field_147002_h;
    /**
     * The last two stay 0 here; Minecraft centres them in initGui.
     */
    protected int field_146999_f = 176, field_147000_g = 166, field_147003_i, field_147009_r;

    public GuiContainer(Container container){
        field_147002_h = container;
    }

    protected void func_146979_b(int mouseX, int mouseY){}

    protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);
}
