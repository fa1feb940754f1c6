// Stand-in for Forge 1.11.2: only what Hunger Keeper uses.
package net.minecraftforge.fml.relauncher;

public enum Side{
    CLIENT, SERVER;

    public boolean isServer(){ return this==SERVER; }
}
