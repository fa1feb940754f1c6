/*
 * A cancelable Forge event that carries the context of a hearthstone being made from a block
 * interaction. Handlers may put the resulting stack in newHearthstone. setBasicInformationToStack
 * stamps a stack's NBT with the optional comment and the clicked position and dimension.
 */
package com.belvador.hungerkeeper.event;

import com.belvador.hungerkeeper.item.IHearthstone;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

@Cancelable
public class CreateHearthstoneEvent extends Event {
	public final World worldIn;
	public final BlockPos pos;
	public final IBlockState state;
	public final EntityPlayer playerIn;
	public final EnumHand hand;
	public final ItemStack heldItem;
	public final EnumFacing side;
	@Nullable
	public final String comment;

	/**
	 * Stays null unless a handler supplies the created stack.
	 */
	public ItemStack newHearthstone = null;

	public CreateHearthstoneEvent(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, ItemStack heldItem, EnumFacing side, @Nullable String comment){
		this.worldIn = worldIn;
		this.pos = pos;
		this.state = state;
		this.playerIn = playerIn;
		this.hand = hand;
		this.heldItem = heldItem;
		this.side = side;
		this.comment = comment;
	}

	public ItemStack setBasicInformationToStack(ItemStack stack) {
		NBTTagCompound nbt = stack.func_77978_p();
		// A stack without a tag gets a new compound attached, so the later read of the stack's tag
		// is not null.
		if (nbt==null) {
			nbt = new NBTTagCompound();
			stack.func_77982_d(nbt);
		}
		// With a null comment, any "tagName" already in the tag is left as it is.
		if (comment!=null) nbt.func_74778_a("tagName", comment);
		IHearthstone.setBlockPosAndDimension(stack.func_77978_p(), pos, worldIn.field_73011_w.getDimension());
		// Returns the same stack it was given, now changed in place.
		return stack;
	}
}
