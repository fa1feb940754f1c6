// Stand-in for Minecraft 1.11.2: only what Hunger Keeper uses.
package net.minecraft.creativetab;

public abstract class CreativeTabs{
    private final String label;

    /**
     * Keeps only the label. Minecraft's also gives the tab the next index and lists it.
     */
    public CreativeTabs(String label){
        this.label = label;
    }

    @Override public String toString(){ return label; }
}
