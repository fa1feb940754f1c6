/*
 * An instantly used hearthstone that is gated and paid for by its NetherPower. canActive adds to
 * the parent's checks a requirement of at least CHARGE_PER_WARP charge, and warp subtracts that
 * amount after the parent's warp. Each stack gets its own NetherPower from initCapabilities, which
 * keeps the charge in the stack's tag. At a tavern it binds the same way the plain hearthstone
 * does.
 */
package com.belvador.hungerkeeper.item;

import com.belvador.hungerkeeper.capability.NetherPower;
import com.belvador.hungerkeeper.event.CreateHearthstoneEvent;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/** Warps at once, on the nether power charged into it (RecipeChargeObsidian). */
public class ItemHearthstoneObsidian extends IHearthstoneInstantUse{
	/**
	 * The cost of one warp. With NetherPower.MAX_CHARGE at 1000, a full stone holds ten warps.
	 */
	public static final int CHARGE_PER_WARP = 100;

	public ItemHearthstoneObsidian(){
		super(0x1B0F2E, 0x5E2A84, 0x9A4DFF);
		setRegistryName("hungerkeeper", "hearthstone_obsidian");
		func_77655_b("hearthstone_obsidian");
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void createHearthstone(CreateHearthstoneEvent e){
		ItemHearthstone.bindAtTavern(e, this);
	}

	@Override
	public boolean canActive(ItemStack stack, World world, EntityPlayer player, EnumHand hand){
		NetherPower power = stack.getCapability(NetherPower.CAPABILITY, null);
		// The parent's checks run first, and a stack without the capability cannot warp. A charge
		// of 99 fails the test while 100 passes.
		return super.canActive(stack, world, player, hand)&&power!=null&&power.getCharge()>=CHARGE_PER_WARP;
	}

	@Override
	protected void warp(ItemStack stack, Vec3d pos, int posDim, Vec3d destPos, int destDim, Entity ent, boolean particleEntity, boolean particleTavern){
		super.warp(stack, pos, posDim, destPos, destDim, ent, particleEntity, particleTavern);
		// The charge is taken only after super.warp returns, so 250 becomes 150. The capability is
		// read without a null check because initCapabilities attaches one to every stack of this
		// item.
		stack.getCapability(NetherPower.CAPABILITY, null).addCharge(-CHARGE_PER_WARP);
	}

	@Override
	public ICapabilityProvider initCapabilities(ItemStack stack, NBTTagCompound nbt){
		return new NetherPower(stack);
	}
}
