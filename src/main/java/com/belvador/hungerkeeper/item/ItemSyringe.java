/*
 * One item stands for every syringe type, with the stack's metadata picking an EnumSyringeType.
 * Name, creative list, tooltip and use behaviour all go through that type's SyringeEffect methods.
 * On use, the type first decides whether it can be used. Then, behind a world-side check, the item
 * applies the type's effect, deals any extra damage to the user and shrinks the stack by one
 * unless a flag in the player's capabilities is set.
 */
package com.belvador.hungerkeeper.item;

import com.belvador.hungerkeeper.enums.EnumSyringeType;
import com.belvador.ttmpcore.api.common.ItemModeled;
import com.belvador.ttmpcore.api.common.TCreativeTab;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/** One item for every syringe: the metadata is the EnumSyringeType's ordinal. */
public class ItemSyringe extends ItemModeled{
	public ItemSyringe(){
		func_77627_a(true);
		func_77637_a(TCreativeTab.TOOL.get());
		setRegistryName("hungerkeeper", "syringe");
		func_77655_b("syringe");
	}

	public static EnumSyringeType getType(ItemStack stack){
		EnumSyringeType[] types = EnumSyringeType.values();
		// The metadata is clamped to the enum's range, so out-of-range values still give a type:
		// with three types, -1 picks the first and 7 the last.
		return types[MathHelper.func_76125_a(stack.func_77952_i(), 0, types.length-1)];
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand){
		ItemStack stack = player.func_184586_b(hand);
		EnumSyringeType type = getType(stack);
		// A refused use reports FAIL with the stack unchanged, on either side.
		if(!type.canUse(stack, world, player, hand)) return new ActionResult<>(EnumActionResult.FAIL, stack);
		if(!world.field_72995_K){
			type.onUse(stack, world, player, hand);
			int damage = type.getAdditionalDamage(stack, player);
			// Extra damage is dealt only when the type reports a positive amount, and only after
			// onUse has run.
			if(damage>0) player.func_70097_a(DamageSource.field_76377_j, damage);
			if(!player.field_71075_bZ.field_75098_d) stack.func_190918_g(1);
		}
		// SUCCESS returns the same stack object, shrunk in place when one was used.
		return new ActionResult<>(EnumActionResult.SUCCESS, stack);
	}

	@Override
	public String func_77667_c(ItemStack stack){
		// The type's name is appended to the item's base key with a dot, so each type has its own
		// translation key.
		return func_77658_a()+"."+getType(stack).getName();
	}

	@Override
	public void func_150895_a(Item item, CreativeTabs tab, NonNullList<ItemStack> list){
		// Lists one stack per type, built by type.of(), for whatever tab is asked.
		for(EnumSyringeType type : EnumSyringeType.values()) list.add(type.of());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List<String> tooltip, boolean advanced){
		// Tooltip lines come wholly from the type.
		getType(stack).addInformation(stack, player, tooltip, advanced);
	}

	/**
	 * The behaviour each syringe type supplies. ItemSyringe calls canUse before onUse and
	 * getAdditionalDamage after it, and uses getName for the translation key.
	 */
	public interface SyringeEffect{
		boolean canUse(ItemStack stack, World world, EntityPlayer player, EnumHand usedHand);

		void onUse(ItemStack stack, World world, EntityPlayer player, EnumHand usedHand);

		void registerRecipe(Item item);

		String getName();

		int[] getColor();

		void addInformation(ItemStack stack, EntityPlayer playerIn, List<String> tooltip, boolean advanced);

		int getAdditionalDamage(ItemStack item, EntityPlayer player);
	}
}
