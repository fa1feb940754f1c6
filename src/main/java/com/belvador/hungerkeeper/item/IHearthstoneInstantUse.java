/*
 * Hearthstone that warps on right-click with no channel time: the server checks canActive, then
 * warpCheck, and returns SUCCESS only if the warp happened.
 */
package com.belvador.hungerkeeper.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;

public abstract class IHearthstoneInstantUse extends IHearthstone{
	public IHearthstoneInstantUse(int... colors){
		this(EnumParticleTypes.SPELL_INSTANT, colors);
	}
	public IHearthstoneInstantUse(EnumParticleTypes particleType, int... colors){
		super(particleType.func_179348_c(), colors);
	}
	
	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand){
		ItemStack stack = player.func_184586_b(hand);
		
		// Checking canActive first makes an unusable stone fail silently, since warpCheck would
		// otherwise send its failure message; the client side always gets FAIL.
		if(!world.field_72995_K&&canActive(stack, world, player, hand)){
			if(warpCheck(stack, world, player)) return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
			else return ActionResult.newResult(EnumActionResult.FAIL, stack);
		}else return new ActionResult<>(EnumActionResult.FAIL, stack);
	}
	
}
