/*
 * A pouch item that, when used with either hand, asks Forge to open the mod's GUI with the hand's
 * ordinal as the id. HungerMod's handler turns that id back into the hand and builds the container
 * over the held stack's PouchInventory. initCapabilities attaches the inventory per stack, and it
 * persists in the stack's tag.
 */
package com.belvador.hungerkeeper.item;

import com.belvador.hungerkeeper.HungerMod;
import com.belvador.hungerkeeper.capability.PouchInventory;
import com.belvador.ttmpcore.TTMPCreativeTabs;
import com.belvador.ttmpcore.api.common.ItemModeled;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

/** A pouch for hearthstones: right-click opens it. */
public class ItemPouchHearthstone extends ItemModeled{
	public ItemPouchHearthstone(){
		func_77625_d(1);
		func_77637_a(TTMPCreativeTabs.tabTTMPTools.get());
		setRegistryName("hungerkeeper", "hearthstone_pouch");
		func_77655_b("hearthstone_pouch");
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand){
		// The ordinal is the GUI id, and the handler ignores the coordinates, so they are left at
		// 0.
		player.openGui(HungerMod.instance, hand.ordinal(), world, 0, 0, 0);
		// Reports success every time, with the stack in that hand.
		return new ActionResult<>(EnumActionResult.SUCCESS, player.func_184586_b(hand));
	}

	@Override
	public ICapabilityProvider initCapabilities(ItemStack stack, NBTTagCompound nbt){
		return new PouchInventory(stack);
	}
}
