/*
 * Base recipe that accepts exactly one mainItem plus other cells whose items appear in the point
 * table. It sums those items' points and gives a copy of the main item and the sum to a subclass
 * hook, which builds the output. The grid scan in func_77569_a leaves that output in the result
 * field. func_77572_b and func_77571_b only read that field, so they depend on a scan having run
 * first.
 */
package com.belvador.hungerkeeper.recipe;

import java.util.Map;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.oredict.OreDictionary;

public abstract class RecipeCharge implements IRecipe{
	/**
	 * Looked up in getChargePoint by a linear scan with OreDictionary.itemMatches, so the keys act
	 * only as sample stacks.
	 */
	private final Map<ItemStack, Integer> chargePoints;
	private final Item mainItem;
	/**
	 * One field per recipe instance: each scan overwrites it and the output methods read it later.
	 */
	private ItemStack result = ItemStack.field_190927_a;
	public RecipeCharge(Item mainItem, Map<ItemStack, Integer> chargePoints){
		this.chargePoints = chargePoints;
		this.mainItem = mainItem;
	}
	@Override public boolean func_77569_a(InventoryCrafting inv, World world){
		// Reset first so that a failed scan cannot return output left over from an earlier grid.
		result = ItemStack.field_190927_a;
		int totalPoints = 0;
		for(int i = 0; i<inv.func_174923_h(); i++)for(int j = 0; j<inv.func_174922_i(); j++){
			ItemStack stack = inv.func_70463_b(j, i);
			if(!stack.func_190926_b()){
				if(stack.func_77973_b()==mainItem){
					// The first main item is kept; a second one makes the whole grid fail.
					if(result.func_190926_b()) result = stack;
					else return false;
				}else{
					int chargePoint = this.getChargePoint(stack);
					// Any other item scoring zero or less rejects the grid. One main item plus
					// items worth 10 and 1 gives totalPoints 11.
					if(chargePoint<=0) return false;
					totalPoints += chargePoint;
				}
			}
		}
		if(!result.func_190926_b()&&totalPoints>0){
			result = getChargedStack(result.func_77946_l(), totalPoints);
			return true;
		}
		return false;
	}
	protected int getChargePoint(ItemStack stack){
		for(Map.Entry<ItemStack, Integer> entry:chargePoints.entrySet())
			if(OreDictionary.itemMatches(stack, entry.getKey(), false)) return entry.getValue();
		return 0;
	}
	protected abstract ItemStack getChargedStack(ItemStack stack, int chargePoint);
	@Override public ItemStack func_77572_b(InventoryCrafting inv){
		// Returns another copy, so each output is independent of the stored result.
		return result.func_77946_l();
	}
	@Override public ItemStack func_77571_b(){
		return result;
	}
	@Override public int func_77570_a(){
		return 10;
	}
	@Override public NonNullList<ItemStack> func_179532_b(InventoryCrafting inv){
		// One entry per inventory slot, each filled with the container item Forge reports for that
		// slot's stack.
		NonNullList<ItemStack> list = NonNullList.<ItemStack>func_191197_a(inv.func_70302_i_(), ItemStack.field_190927_a);
		for(int i = 0; i<list.size(); i++)
			list.set(i, ForgeHooks.getContainerItem(inv.func_70301_a(i)));
		return list;
	}
	
}
