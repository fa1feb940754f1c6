// Stand-in for Minecraft 1.11.2: only what Hunger Keeper uses.
package net.minecraft.block.material;

public class Material{
    public static final Material field_151579_a = new Material(false, false); // air
    public static final Material field_151576_e = new Material(true, false);  // rock
    private final boolean solid, liquid;

    private Material(boolean solid, boolean liquid){
        this.solid = solid;
        this.liquid = liquid;
    }

    public boolean func_76220_a(){ return solid; }
    public boolean func_76224_d(){ return liquid; }
}
