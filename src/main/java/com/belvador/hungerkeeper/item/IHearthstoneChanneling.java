/*
 * Hearthstone that must be channelled: right-clicking starts a bow-style use if canActive allows
 * it, and only a use that runs its full duration warps the player. While the use lasts, the server
 * sends particle bursts that grow with elapsed time, plus an occasional sound. Finishing the use
 * stops it on the server, and the stopped-using callback warps only when no time is left.
 */
package com.belvador.hungerkeeper.item;

import com.belvador.ttmpcore.api.network.MessageParticle;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class IHearthstoneChanneling extends IHearthstone{
	public IHearthstoneChanneling(int... colors){
		this(EnumParticleTypes.SPELL_MOB, colors);
	}
	public IHearthstoneChanneling(EnumParticleTypes particleType, int... colors){
		super(particleType.func_179348_c(), colors);
	}
	
	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand){
		ItemStack stack = player.func_184586_b(hand);
		if(canActive(stack, world, player, hand)){
			player.func_184598_c(hand);
			return new ActionResult<>(EnumActionResult.SUCCESS, stack);
		}else return new ActionResult<>(EnumActionResult.FAIL, stack);
	}
	
	@Override
	public EnumAction func_77661_b(ItemStack itemStack){
		return EnumAction.BOW;
	}
	
	@Override
	public abstract int func_77626_a(ItemStack itemStack);
	
	@Override
	public void func_77663_a(ItemStack itemStack, World world, Entity entity, int slot, boolean isSelected){
		if(!entity.field_70170_p.field_72995_K&&entity instanceof EntityPlayer){
			EntityPlayer player = (EntityPlayer)entity;
			ItemStack itemstackInUse = player.func_184607_cu();
			// Elapsed use ticks times 0.05, truncated. With a duration of 100 and 70 ticks
			// remaining, 30 elapsed ticks give 1; nothing shows in the first 20 ticks.
			int effect = (int)((func_77626_a(itemStack)-player.func_184605_cv())*0.05d);
			// Reference comparison, so only the stack actually being used emits effects.
			if(itemstackInUse==itemStack&&effect>0){
				int i = player.func_70681_au().nextInt();
				// About one tick in three emits particles. The sound also needs i%14==0, so both
				// hold only when i is a multiple of 42.
				if(i%3==0){
					Vec3d v = entity.func_174791_d().func_72441_c(0, 1, 0);
					
					defaultParticleAppend(
							new MessageParticle(world.field_73011_w.getDimension(), v),
							effect, particleId, colors)
							.sendToAllAround();
					
					if(i%14==0) world.func_184148_a(null, v.field_72450_a, v.field_72448_b, v.field_72449_c,
							SoundEvents.field_187810_eg, SoundCategory.PLAYERS, 0.3f, player.func_70681_au().nextFloat()*0.4f+0.8f);
				}
			}
		}
	}
	
	@Nullable
	@Override
	public ItemStack func_77654_b(ItemStack stack, World world, EntityLivingBase player){
		// Ending use here on the server leads to func_77615_a. An early release arrives there with
		// time left above zero and is refused.
		if(!world.field_72995_K) player.func_184597_cx();
		return stack;
	}
	
	@Override
	public void func_77615_a(ItemStack stack, World world, EntityLivingBase player, int timeLeft){
		if(!world.field_72995_K&&player instanceof EntityPlayer&&timeLeft<=0){
			warpCheck(stack, world, (EntityPlayer)player);
		}
	}
	
}
