// Stand-in for Forge 1.11.2: only what Hunger Keeper uses.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;

public class ShapelessOreRecipe implements IRecipe{
    private final ItemStack output;
    private final List<Object> input = new ArrayList<>();

    public ShapelessOreRecipe(ItemStack result, Object... recipe){
        output = result.func_77946_l();
        // An ingredient of any other type fails on a cast here; Forge throws a descriptive error.
        for(Object o : recipe) input.add(ShapedOreRecipe.ingredient(o));
    }

    /** Each filled cell takes one ingredient, and every ingredient is taken. */
    @Override public boolean func_77569_a(InventoryCrafting inv, World world){
        List<Object> required = new ArrayList<>(input);
        for(int i = 0; i<inv.func_70302_i_(); i++){
            ItemStack slot = inv.func_70301_a(i);
            if(!slot.func_190926_b()&&!take(required, slot)) return false;
        }
        return required.isEmpty();
    }

    private static boolean take(List<Object> required, ItemStack slot){
        for(Iterator<Object> it = required.iterator(); it.hasNext(); ){
            if(ShapedOreRecipe.matches(it.next(), slot)){
                it.remove();
                return true;
            }
        }
        return false;
    }

    @Override public ItemStack func_77572_b(InventoryCrafting inv){ return output.func_77946_l(); }
    @Override public int func_77570_a(){ return input.size(); }
    @Override public ItemStack func_77571_b(){ return output; }
    @Override public NonNullList<ItemStack> func_179532_b(InventoryCrafting inv){ return ForgeHooks.defaultRecipeGetRemainingItems(inv); }
}
