// Stand-in for Forge 1.11.2: only what Hunger Keeper uses.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;

public class ShapedOreRecipe implements IRecipe{
    private final ItemStack output;
    private final Object[] input; // per cell: null, a stack, or an ore name's stacks
    private final int width, height;

    /**
     * Rows must come as separate Strings followed by Character and ingredient pairs; Forge's
     * String[] of rows or leading Boolean mirror flag fails here at the Character cast.
     */
    public ShapedOreRecipe(ItemStack result, Object... recipe){
        output = result.func_77946_l();
        List<String> rows = new ArrayList<>();
        int i = 0;
        while(recipe[i] instanceof String) rows.add((String)recipe[i++]);
        Map<Character, Object> keys = new HashMap<>();
        for(; i<recipe.length; i += 2) keys.put((Character)recipe[i], ingredient(recipe[i+1]));
        height = rows.size();
        width = rows.get(0).length();
        input = new Object[width*height];
        for(int y = 0; y<height; y++){
            for(int x = 0; x<width; x++) input[x+y*width] = keys.get(rows.get(y).charAt(x));
        }
    }

    static Object ingredient(Object o){
        if(o instanceof Item) return new ItemStack((Item)o);
        if(o instanceof Block) return new ItemStack((Block)o, 1, OreDictionary.WILDCARD_VALUE);
        if(o instanceof String) return OreDictionary.getOres((String)o);
        return ((ItemStack)o).func_77946_l();
    }

    static boolean matches(Object target, ItemStack slot){
        if(target instanceof ItemStack) return OreDictionary.itemMatches((ItemStack)target, slot, false);
        if(target instanceof List){
            for(Object ore : (List<?>)target){
                if(OreDictionary.itemMatches((ItemStack)ore, slot, false)) return true;
            }
            return false;
        }
        return slot.func_190926_b();
    }

    /** The pattern anywhere in the grid, as it is or mirrored. */
    @Override public boolean func_77569_a(InventoryCrafting inv, World world){
        // Mirrored forms are always tried; Forge skips them when the recipe was built with
        // mirroring off.
        for(int x = 0; x<=inv.func_174922_i()-width; x++){
            for(int y = 0; y<=inv.func_174923_h()-height; y++){
                if(checkMatch(inv, x, y, false)||checkMatch(inv, x, y, true)) return true;
            }
        }
        return false;
    }

    private boolean checkMatch(InventoryCrafting inv, int startX, int startY, boolean mirror){
        for(int x = 0; x<inv.func_174922_i(); x++){
            for(int y = 0; y<inv.func_174923_h(); y++){
                int subX = x-startX, subY = y-startY;
                Object target = null;
                if(subX>=0&&subY>=0&&subX<width&&subY<height) target = input[(mirror ? width-subX-1 : subX)+subY*width];
                if(!matches(target, inv.func_70463_b(x, y))) return false;
            }
        }
        return true;
    }

    @Override public ItemStack func_77572_b(InventoryCrafting inv){ return output.func_77946_l(); }
    @Override public int func_77570_a(){ return input.length; }
    @Override public ItemStack func_77571_b(){ return output; }
    @Override public NonNullList<ItemStack> func_179532_b(InventoryCrafting inv){ return ForgeHooks.defaultRecipeGetRemainingItems(inv); }
}
