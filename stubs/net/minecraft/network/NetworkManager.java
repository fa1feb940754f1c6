// Stand-in for Minecraft 1.11.2: only what Hunger Keeper uses.
package net.minecraft.network;

public class NetworkManager{
}
