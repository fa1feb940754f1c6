/*
 * Shapeless recipe that charges a tool with the materials placed around it in the crafting grid.
 * Matching scans every slot and keeps the one stack the tool validator accepts in the shared
 * result field. It sums the amounts mapped to the material validators that accept the other
 * stacks, then applies the charge function to the stored stack. The crafting result and the recipe
 * output are read from that field, so matching must run before either is asked for. Each slot
 * leaves behind its Forge container item.
 */
package com.belvador.hungerkeeper.crafting;

import com.belvador.hungerkeeper.math.Validator;

import java.util.Map;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;

public final class ChargeRecipe implements IRecipe{
	private ItemStack result;
	private final Validator<ItemStack> validator;
	private final ChargeFunction charge;
	private final Map<Validator<ItemStack>,Integer> itemMap;
	public ChargeRecipe(Validator<ItemStack> validator,ChargeFunction charge,Map<Validator<ItemStack>,Integer> map){
		this.validator = validator;
		this.charge = charge;
		this.itemMap = map;
	}

	@SuppressWarnings("deprecation")
	@Override
	public boolean func_77569_a(InventoryCrafting inv, World worldIn) {
		boolean toolFlag = false;
		boolean materialFlag = false;
		int chargeCount = 0;

		// exactly one tool plus at least one material; any other item rejects the grid
		for (int i = 0; i < inv.func_174923_h(); i++) {
			for (int j = 0; j < inv.func_174922_i(); j++) {
				ItemStack stack = inv.func_70463_b(j,i);
				// Null slots count as empty and are skipped.
				if(stack!=null){
					if(!validator.validate(stack)){
						boolean unknown = true;
						// The first material validator that accepts the stack adds its mapped
						// amount, so with overlapping validators the map's iteration order decides
						// which one counts; two stacks each mapped to 50 give a chargeCount of
						// 100.
						for(Validator<ItemStack> v:itemMap.keySet()){
							if(v.validate(stack)) {
								materialFlag = true;
								chargeCount += itemMap.get(v);
								unknown = false;
								break;
							}
						}
						if(unknown) return false;
					} else if(toolFlag) return false;
					else{
						toolFlag = true;
						result = stack.func_77946_l();
					}
				}
			}
		}
		// Charging happens here, during matching, so the stored result already carries the summed
		// charge when the output is requested.
		if(toolFlag&&materialFlag){
			charge.charge(result.func_77973_b(),result,chargeCount);
			return true;
		}else return false;
	}

	@Override
	public ItemStack func_77572_b(InventoryCrafting inv) {
		return result.func_77946_l();
	}

	@Override
	public int func_77570_a() {
		return 10;
	}

	@Override
	public ItemStack func_77571_b() {
		return result;
	}

	@Override
	public ItemStack[] func_179532_b(InventoryCrafting inv)
	{
		// One entry per slot, each holding what ForgeHooks.getContainerItem gives for that slot's
		// stack.
		ItemStack[] remaining = new ItemStack[inv.func_70302_i_()];
		for (int i = 0; i < remaining.length; ++i){
			ItemStack stack = inv.func_70301_a(i);
			remaining[i] = ForgeHooks.getContainerItem(stack);
		}
		return remaining;
	}

	/**
	 * Writes back the stack's func_77952_i value minus amount, never below 0: 80 charged by 50
	 * gives 30, and 30 charged by 50 gives 0.
	 */
	public static final ChargeFunction SIMPLE_REPAIR_FUNCTION = (item,stack,amount)->stack.func_77964_b(Math.max(stack.func_77952_i() - amount, 0));

	/**
	 * Receives the tool's item, the stored result stack and the summed charge; nothing is
	 * returned, so implementations change the stack in place.
	 */
	@FunctionalInterface
	public static interface ChargeFunction{
		void charge(Item item,ItemStack stack,int amount);
	}
}
