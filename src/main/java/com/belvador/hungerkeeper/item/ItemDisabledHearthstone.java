/*
 * Handles CreateHearthstoneEvent for this item. When the held stack is a disabled hearthstone and
 * the event is not yet cancelled, it builds a fresh plain hearthstone, fills it through
 * setBasicInformationToStack, stores it as newHearthstone and cancels the event.
 */
package com.belvador.hungerkeeper.item;

import com.belvador.hungerkeeper.Contents;
import com.belvador.hungerkeeper.event.CreateHearthstoneEvent;

import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/** A hearthstone that cannot be used; a tavern makes it a bound plain hearthstone. */
public class ItemDisabledHearthstone extends IHearthstoneSimpleImpl{
	public ItemDisabledHearthstone(){
		setRegistryName("hungerkeeper", "hearthstone_disabled");
		func_77655_b("hearthstone_disabled");
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void createHearthstone(CreateHearthstoneEvent e){
		if(e.isCanceled()) return;
		if(e.heldItem.func_77973_b().equals(this)){
			// Unlike the other hearthstones' bind, the held stack itself is not changed; the
			// result goes into newHearthstone.
			e.newHearthstone = e.setBasicInformationToStack(new ItemStack(Contents.HEARTHSTONE));
			// Cancelling claims the event: bindAtTavern and this handler both return early once it
			// is cancelled.
			e.setCanceled(true);
		}
	}
}
