/*
 * A Forge event that wraps a map owned by whoever posts it, from item to a predicate choosing
 * which potions that item cures. Handlers add, replace or remove entries in place, so the poster
 * reads their changes straight from its own map.
 */
package com.belvador.hungerkeeper.event;

import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.item.Item;
import net.minecraft.potion.Potion;
import net.minecraftforge.fml.common.eventhandler.Event;

public class EventSetCurativeItem extends Event {

	private final Map<Item, Predicate<Potion>> potionToCure;

	public EventSetCurativeItem(Map<Item, Predicate<Potion>> potionToCure){
		this.potionToCure = potionToCure;
	}

	public boolean hasCurativeItem(Item curable){
		return potionToCure.containsKey(curable);
	}

	public void addCurative(Item curable, Predicate<Potion> itemToCure){
		// Adding an item that is already present replaces its predicate.
		this.potionToCure.put(curable, itemToCure);
	}

	public void removeCurative(Item curable){
		this.potionToCure.remove(curable);
	}
}
