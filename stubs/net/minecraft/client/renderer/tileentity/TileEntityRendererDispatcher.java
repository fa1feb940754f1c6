// Stand-in for Minecraft 1.11.2: only what Hunger Keeper uses.
package net.minecraft.client.renderer.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.RayTraceResult;

public class TileEntityRendererDispatcher{
    public static final TileEntityRendererDispatcher field_147556_a = new TileEntityRendererDispatcher();
    /**
     * Starts empty. Minecraft's starts with the game's own renderers.
     */
    public final Map<Class<? extends TileEntity>, TileEntitySpecialRenderer<?>> field_147559_m = new HashMap<>();
    public RayTraceResult field_190057_j; // what the camera looks at
}
