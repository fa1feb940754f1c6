// Stand-in for the Waila API: only what Hunger Keeper uses.
package mcp.mobius.waila.api;

import net.minecraft.tileentity.TileEntity;

public interface IWailaDataAccessor{
    TileEntity getTileEntity();
}
