// Stand-in for Minecraft 1.11.2: only what Hunger Keeper uses.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

/** A crafting grid; the stand-in keeps it as a plain inventory of width by height slots. */
public class InventoryCrafting extends InventoryBasic{
    private final int width, height;

    /**
     * Changes never notify the container, unlike the game.
     */
    public InventoryCrafting(Container container, int width, int height){
        super("container.crafting", false, width*height);
        this.width = width;
        this.height = height;
    }

    public ItemStack func_70463_b(int x, int y){
        return x>=0&&x<width&&y>=0&&y<height ? func_70301_a(x+y*width) : ItemStack.field_190927_a;
    }

    public int func_174922_i(){ return width; }
    public int func_174923_h(){ return height; }
}
