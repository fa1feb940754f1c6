// Stand-in for Forge 1.11.2: only what Hunger Keeper uses.
package net.minecraftforge.fml.common.network;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

public class NetworkRegistry{
    public static final NetworkRegistry INSTANCE = new NetworkRegistry();
    private final Map<Object, IGuiHandler> guiHandlers = new HashMap<>();

    /**
     * The name is ignored and each call gives a new wrapper; Forge opens a network channel under
     * that name.
     */
    public SimpleNetworkWrapper newSimpleChannel(String name){
        return new SimpleNetworkWrapper();
    }

    public void registerGuiHandler(Object mod, IGuiHandler handler){
        guiHandlers.put(mod, handler);
    }

    /** The server's container for a GUI that a mod opens. */
    public Container getRemoteGuiContainer(Object mod, EntityPlayer player, int id, World world, int x, int y, int z){
        return (Container)guiHandlers.get(mod).getServerGuiElement(id, player, world, x, y, z);
    }

    /** The client's screen for a GUI that a mod opens. */
    public Object getLocalGuiContainer(Object mod, EntityPlayer player, int id, World world, int x, int y, int z){
        return guiHandlers.get(mod).getClientGuiElement(id, player, world, x, y, z);
    }

    public static class TargetPoint{
        public final int dimension;
        public final double x, y, z, range;

        public TargetPoint(int dimension, double x, double y, double z, double range){
            this.dimension = dimension;
            this.x = x;
            this.y = y;
            this.z = z;
            this.range = range;
        }
    }
}
