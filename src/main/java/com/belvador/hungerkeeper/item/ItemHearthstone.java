/*
 * A plain channelled hearthstone with a use duration of 200 for every stack. On
 * CreateHearthstoneEvent it binds the held stack in place. Subclasses pass their own name and
 * colors through the protected constructor, which sets the names and registers the instance on the
 * Forge bus. The obsidian hearthstone reuses bindAtTavern.
 */
package com.belvador.hungerkeeper.item;

import com.belvador.hungerkeeper.event.CreateHearthstoneEvent;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ItemHearthstone extends IHearthstoneChanneling{
	public ItemHearthstone(){
		this("hearthstone", 0x3F76E4, 0x0A2A6B, 0x9FC5FF);
	}

	/**
	 * colors go to IHearthstoneChanneling unchanged; the public constructor passes three of them.
	 */
	protected ItemHearthstone(String name, int... colors){
		super(colors);
		setRegistryName("hungerkeeper", name);
		func_77655_b(name);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void createHearthstone(CreateHearthstoneEvent e){
		bindAtTavern(e, this);
	}

	/** Binds a held hearthstone of the item to the tavern, as the ender and crimson ones bind themselves. */
	static void bindAtTavern(CreateHearthstoneEvent e, Item item){
		if(e.isCanceled()) return;
		if(e.heldItem.func_77973_b().equals(item)){
			// The bind information is written onto the held stack itself rather than onto a new
			// stack, and cancelling keeps later handlers from binding it again.
			e.setBasicInformationToStack(e.heldItem);
			e.setCanceled(true);
		}
	}

	@Override
	public int func_77626_a(ItemStack stack){
		return 200;
	}
}
