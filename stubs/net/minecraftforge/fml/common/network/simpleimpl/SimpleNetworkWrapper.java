// Stand-in for Forge 1.11.2: only what Hunger Keeper uses.
package net.minecraftforge.fml.common.network.simpleimpl;

import net.minecraftforge.fml.common.network.NetworkRegistry;

/** No client is connected to the stand-in server, so nothing is delivered. */
public class SimpleNetworkWrapper{
    public void sendToAllAround(IMessage message, NetworkRegistry.TargetPoint point){
    }
}
