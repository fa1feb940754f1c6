// Stand-in for Minecraft 1.11.2: only what Hunger Keeper uses.
package net.minecraft.world;

public class WorldProvider{
    private final int dimension;

    public WorldProvider(int dimension){
        this.dimension = dimension;
    }

    public int getDimension(){ return dimension; }

    /** Only the overworld lets players respawn, as in the game's nether and end. */
    public boolean func_76567_e(){ return dimension==0; }
}
