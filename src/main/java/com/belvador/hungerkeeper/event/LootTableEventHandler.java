/*
 * When the config flag is on, one extra pool is added to each of two vanilla loot tables as they
 * load, giving a chance at the timewalkers hearthstone. Any other table, or a disabled flag, is
 * left untouched.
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

public class LootTableEventHandler {
	@SubscribeEvent
	public void loadLootTable(LootTableLoadEvent event){
		if(!HungerConfig.ADD_LOOT_TIMEWALKERS_HEARTHSTONE.get()) return;
		if(event.getName().equals(LootTableList.field_186429_k)){
			// One roll with no bonus rolls; weights 1 for the hearthstone and 2 for the empty
			// entry give a 1 in 3 chance per table roll.
			LootPool l = new LootPool(new LootEntry[]{
					new LootEntryItem(Contents.HEARTHSTONE_TIMEWALKERS, 1,
							0, new LootFunction[]{}, new LootCondition[]{}, "hungerkeeper:hearthstoneTimewalkers"),
					new LootEntryEmpty(2, 0, new LootCondition[]{}, "hungerkeeper:null"),
			}, new LootCondition[]{}, new RandomValueRange(1F), new RandomValueRange(0F), "hungerkeeper_hs");
			event.getTable().addPool(l);
		}
		else if(event.getName().equals(LootTableList.field_186422_d)){
			// Here the empty entry has weight 1, so the hearthstone drops with a 1 in 2 chance.
			LootPool l = new LootPool(new LootEntry[]{
					new LootEntryItem(Contents.HEARTHSTONE_TIMEWALKERS, 1,
							0, new LootFunction[]{}, new LootCondition[]{}, "hungerkeeper:hearthstoneTimewalkers"),
					new LootEntryEmpty(1, 0, new LootCondition[]{}, "hungerkeeper:null"),
			}, new LootCondition[]{}, new RandomValueRange(1F), new RandomValueRange(0F), "hungerkeeper_hs");
			event.getTable().addPool(l);
		}

	}
}
