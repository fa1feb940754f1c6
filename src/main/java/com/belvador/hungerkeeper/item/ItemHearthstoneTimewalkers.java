package com.belvador.hungerkeeper.item;

/** A plain hearthstone found in desert pyramids and dungeons. */
public class ItemHearthstoneTimewalkers extends ItemHearthstone{
	/**
	 * Inherits the 200-tick use and binds at a tavern as itself.
	 */
	public ItemHearthstoneTimewalkers(){
		super("hearthstone_timewalkers", 0xE5C100, 0x8A6D00, 0xFFF4B0);
	}
}
