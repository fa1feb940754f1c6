/*
 * Cure rules are collected once at startup into CURABLE_POTIONS and then copied onto every active
 * effect on each server tick. Player stats are saved when the player dies and restored on respawn,
 * together with a clamped hunger level and the saved potion effects. Other handlers spawn a llama
 * from any non-llama that dies with Furridged Steed, heal Berserker killers, and apply Berserker
 * while hunger is low. init posts EventSetCurativeItem and reads the results only once, so every
 * handler of that event must be registered before it runs.
 */
package com.belvador.hungerkeeper.event;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;
import com.belvador.hungerkeeper.Contents;
import com.belvador.hungerkeeper.HungerConfig;
import com.belvador.hungerkeeper.entity.player.CapabilityPlayerStats;
import com.belvador.hungerkeeper.entity.player.PotionEffectInfo;
import com.belvador.hungerkeeper.enums.EnumSyringeType;
import com.belvador.hungerkeeper.item.IHearthstone;
import com.belvador.ttmpcore.TTMPMod;

import java.util.Collection;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityLlama;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class PlayerHungerEventHandler{

	/**
	 * Maps each curative item to the potions it cures; potions a predicate rejects are stored as a
	 * null value under that item, so every collected item appears as a key.
	 */
	public static final Multimap<Item, Potion> CURABLE_POTIONS = HashMultimap.create();

	public static void init(){
		Map<Item, Predicate<Potion>> curatives = Maps.newHashMap();
		// The event fills curatives in place, for example through addCurativeItems.
		MinecraftForge.EVENT_BUS.post(new EventSetCurativeItem(curatives));
		Potion.field_188414_b.iterator().forEachRemaining(p->{
			curatives.forEach((item, predicate)->{
				CURABLE_POTIONS.put(item, predicate.test(p)?p: null);
			});
		});
	}

	@SubscribeEvent
	public void addCurativeItems(EventSetCurativeItem event){
		// Milk cures every potion except Berserker and the hearthstone cooldown; when the config
		// disables milk cures the predicate is false for all potions.
		event.addCurative(Items.field_151117_aB, p->!HungerConfig.DISABLE_MILK_POTION_CURE.get()&&p!=Contents.BERSERKER&&!IHearthstone.isHearthstoneCooldown(p));
		// The PURIFY syringe cures only potions passing func_76398_f, and never the hearthstone
		// cooldown.
		event.addCurative(EnumSyringeType.PURIFY.getItem(), p->p.func_76398_f()&&!IHearthstone.isHearthstoneCooldown(p));
	}

	@SubscribeEvent
	public void attachCapability(AttachCapabilitiesEvent.Entity event){
		if(event.getEntity() instanceof EntityPlayer)
			event.addCapability(CapabilityPlayerStats.KEY, new CapabilityPlayerStats((EntityPlayer)event.getEntity()));
	}

	@SubscribeEvent
	public void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent event){
		// Skips the client side and the respawn after the End is conquered.
		if(event.player.field_70170_p.field_72995_K||event.isEndConquered()) return;
		CapabilityPlayerStats pStats = CapabilityPlayerStats.get(event.player);
		if(pStats!=null){
			pStats.readFromNBT(null); // restore player stats.
			// restore hunger.
			int hunger = Math.max(
					HungerConfig.HUNGER_MIN_RESTORE.get(),
					Math.min(
							pStats.pStat.hunger-HungerConfig.HUNGER_RESTORE_SUB.get(),
							HungerConfig.HUNGER_MAX_RESTORE.get()
					)
			);
			// getFoodValue gives hunger - 20, a negative change that brings the full food bar of a
			// respawned player down to the clamped value; 14 gives -6.
			event.player.func_71024_bL().func_75122_a(getFoodValue(hunger), getFoodSaturation(hunger));
			// restore potion effect.
			for(PotionEffectInfo pi : pStats.pStat.effectTicks){
				// Only saved effects that report they can be recreated are reapplied.
				if(pi.canCreateEffect()) event.player.func_70690_d(pi.getEffect());
			}
		}
		else TTMPMod.logger.warn("player %s(%s) doesn't have Capability.", event.player.func_70005_c_(), event.player.func_110124_au());
	}

	@SubscribeEvent
	public void onEntityDeath(LivingDeathEvent event){
		EntityLivingBase ent = event.getEntityLiving();
		Entity src = event.getSource().func_76346_g();
		if(!ent.field_70170_p.field_72995_K){
			// Llamas are excluded so a llama that dies with the effect does not spawn another one.
			if(ent.func_70644_a(Contents.FURRIDGED_STEED)&&!(ent instanceof EntityLlama)){
				EntityLlama deathrattle = new EntityLlama(event.getEntity().field_70170_p);
				// The llama takes the dead entity's position and rotation, with head and body yaw
				// set to the same yaw.
				deathrattle.func_70080_a(ent.field_70165_t, ent.field_70163_u, ent.field_70161_v, ent.field_70177_z, ent.field_70125_A);
				deathrattle.field_70759_as = deathrattle.field_70177_z;
				deathrattle.field_70761_aq = deathrattle.field_70177_z;
				deathrattle.func_180482_a(ent.field_70170_p.func_175649_E(deathrattle.func_180425_c()), null);
				ent.field_70170_p.func_72838_d(deathrattle);
				deathrattle.func_70642_aH();
				// Amplifier 0, not ambient and with no particles, for 800 ticks.
				deathrattle.func_70690_d(new PotionEffect(Contents.FURRIDGED_STEED, 800, 0, false, false));
			}
			if(ent instanceof EntityPlayer){
				EntityPlayer p = (EntityPlayer)event.getEntity();
				// Stats are saved here so onPlayerRespawn can read them back.
				if(p.hasCapability(CapabilityPlayerStats.CAPABILITY, null)){
					CapabilityPlayerStats pStats = p.getCapability(CapabilityPlayerStats.CAPABILITY, null);
					pStats.writeToNBT(null); // save player.
				}
				else TTMPMod.logger.warn("player %s(%s) doesn't have Capability.", p.func_70005_c_(), p.func_110124_au().toString());
			}
			if(src instanceof EntityLivingBase){
				EntityLivingBase killer = (EntityLivingBase)src;
				// A Berserker killer heals 4 points, but not when it killed itself.
				if(killer.func_70644_a(Contents.BERSERKER)&&!killer.equals(ent)) killer.func_70691_i(4);
			}
		}
	}
	@SubscribeEvent
	public void onPlayerTick(final TickEvent.PlayerTickEvent event){
		if(event.player.field_70170_p.field_72995_K) return;
		// Reapplied with a one-tick duration while hunger stays low, so Berserker ends soon after
		// hunger rises above the threshold.
		if(isBerserkerModeEnable(event.player)&&!event.player.func_70644_a(Contents.BERSERKER))
			event.player.func_70690_d(new PotionEffect(Contents.BERSERKER, 1, 0, true, true));
		// keep each active effect's curative items in sync with CURABLE_POTIONS
		for(PotionEffect effect: event.player.func_70651_bq()){
			for(Item item: CURABLE_POTIONS.keySet()){
				Collection<Potion> curativePotions = CURABLE_POTIONS.get(item);
				ItemStack curative = new ItemStack(item);
				// Adds the item when its potion list holds this effect's potion; otherwise strips
				// every curative stack of that item, whatever its metadata.
				if(curativePotions.contains(effect.func_188419_a())){
					if(!effect.isCurativeItem(curative)) effect.addCurativeItem(curative);
				}
				else{
					if(effect.isCurativeItem(curative)) effect.getCurativeItems().removeIf(i->i.func_77973_b().equals(item));
				}
			}
		}
	}

	public static float getFoodSaturation(int foodlevel){
		// Divides (SATURATION - 5) by twice the food change; hunger 14 gives a change of -6 and a
		// divisor of -12.
		return (float)((HungerConfig.SATURATION.get()-5)/(2*getFoodValue(foodlevel)));
	}

	public static int getFoodValue(int foodlevel){
		// The change from a food level of 20 to the requested level, as passed to the food stats
		// when respawning.
		return foodlevel-20;
	}
	public static boolean isBerserkerModeEnable(EntityPlayer ent){
		// Uses the same HUNGER_MIN_RESTORE floor as the respawn clamp, so a player respawned at
		// that floor is already in berserker mode when the config enables it.
		return HungerConfig.BERSERKER_MODE.get()&&ent.func_71024_bL().func_75116_a()<=HungerConfig.HUNGER_MIN_RESTORE.get();
	}
}
