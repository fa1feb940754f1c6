// Stand-in for Minecraft 1.11.2: only what Hunger Keeper uses.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class CraftingManager{
    private static final CraftingManager INSTANCE = new CraftingManager();
    /**
     * Starts empty; Minecraft fills it with vanilla recipes.
     */
    private final List<IRecipe> recipes = new ArrayList<>();

    public static CraftingManager func_77594_a(){ return INSTANCE; }

    public List<IRecipe> func_77592_b(){ return recipes; }

    /** The result of the first recipe that matches the grid. */
    public ItemStack func_82787_a(InventoryCrafting inv, World world){
        for(IRecipe r : recipes){
            if(r.func_77569_a(inv, world)) return r.func_77572_b(inv);
        }
        return ItemStack.field_190927_a;
    }
}
