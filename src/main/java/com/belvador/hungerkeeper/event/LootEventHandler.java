/*
 * When ADD_LOOT_TIMEWALKERS_HEARTHSTONE is enabled, adds one extra pool to two loot tables from
 * LootTableList as they load. Each pool rolls once and picks either the HEARTHSTONE_TIMEWALKERS
 * item or an empty entry by weight, so the item's chance differs between the two tables.
 */
package com.belvador.hungerkeeper.event;

import com.belvador.hungerkeeper.Contents;
import com.belvador.hungerkeeper.HungerConfig;

import net.minecraft.world.storage.loot.LootEntry;
import net.minecraft.world.storage.loot.LootEntryEmpty;
import net.minecraft.world.storage.loot.LootEntryItem;
import net.minecraft.world.storage.loot.LootPool;
import net.minecraft.world.storage.loot.LootTableList;
import net.minecraft.world.storage.loot.RandomValueRange;
import net.minecraft.world.storage.loot.conditions.LootCondition;
import net.minecraft.world.storage.loot.functions.LootFunction;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class LootEventHandler{
	/**
	 * Empty arrays shared by every entry and pool: no item functions and no conditions.
	 */
	private static final LootFunction[] functions = new LootFunction[0];
	private static final LootCondition[] conditions = new LootCondition[0];
	/**
	 * Used as the pool's roll count, one roll, while zeroRange adds no bonus rolls.
	 */
	private static final RandomValueRange oneRange = new RandomValueRange(1F);
	private static final RandomValueRange zeroRange = new RandomValueRange(0F);

	@SubscribeEvent public void loadLootTable(LootTableLoadEvent event){
		if(!HungerConfig.ADD_LOOT_TIMEWALKERS_HEARTHSTONE.get()) return;
		if(event.getName().equals(LootTableList.field_186429_k)){
			// Weights of 1 for the hearthstone and 2 for the empty entry give a 1 in 3 chance per
			// roll in this table.
			LootPool pool = new LootPool(new LootEntry[]{new LootEntryItem(Contents.HEARTHSTONE_TIMEWALKERS, 1, 0, functions, conditions, "hungerkeeper:hearthstone_timewalkers"),
					new LootEntryEmpty(2, 0, conditions, "hungerkeeper:null")}, conditions, oneRange, zeroRange, "hungerkeeper_hs");
			event.getTable().addPool(pool);
		}else if(event.getName().equals(LootTableList.field_186422_d)){
			// Equal weights of 1 give this table a 1 in 2 chance.
			LootPool pool = new LootPool(new LootEntry[]{new LootEntryItem(Contents.HEARTHSTONE_TIMEWALKERS, 1, 0, functions, conditions, "hungerkeeper:hearthstone_timewalkers"),
					new LootEntryEmpty(1, 0, conditions, "hungerkeeper:null")}, conditions, oneRange, zeroRange, "hungerkeeper_hs");
			event.getTable().addPool(pool);
		}
	}

}
