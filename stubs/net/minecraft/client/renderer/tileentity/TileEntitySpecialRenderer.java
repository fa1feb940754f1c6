// Stand-in for Minecraft 1.11.2: only what Hunger Keeper uses.
package net.minecraft.client.renderer.tileentity;

import net.minecraft.tileentity.TileEntity;

public abstract class TileEntitySpecialRenderer<T extends TileEntity>{
    protected TileEntityRendererDispatcher field_147501_a;

    public void func_147497_a(TileEntityRendererDispatcher dispatcher){ field_147501_a = dispatcher; }
    public void func_180535_a(T te, double x, double y, double z, float partialTicks, int destroyStage){}
    protected void func_190053_a(boolean disabled){}
    /**
     * Draws nothing here; Minecraft's draws the text as a nameplate.
     */
    protected void func_190052_a(T te, String text, double x, double y, double z, int maxDistance){}
}
