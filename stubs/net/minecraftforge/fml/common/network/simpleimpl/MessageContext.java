// Stand-in for Forge 1.11.2: only what Hunger Keeper uses.
package net.minecraftforge.fml.common.network.simpleimpl;

public class MessageContext{
}
