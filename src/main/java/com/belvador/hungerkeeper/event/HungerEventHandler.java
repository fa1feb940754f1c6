/*
 * Reacts to player and entity events to carry a player's food state, effects and cooldowns across
 * death and logout, and to apply a few potion effects. Death and logout store a PlayerSnapshot
 * through the world's PlayerSnapshotHandler. Respawn and login fetch it, which removes it, and
 * apply it with accept, so whichever comes first uses it up. Death also spawns a llama for
 * entities with FURRIDGED_STEED and rewards BERSERKER killers, and potion colour recalculation
 * rewrites each effect's curative items.
 */
package com.belvador.hungerkeeper.event;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.belvador.hungerkeeper.Contents;
import com.belvador.hungerkeeper.HungerConfig;
import com.belvador.hungerkeeper.data.PlayerSnapshot;
import com.belvador.hungerkeeper.data.PlayerSnapshotHandler;
import com.belvador.hungerkeeper.enums.EnumSyringeType;
import com.belvador.ttmpcore.api.util.TUtils;

import java.util.Iterator;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityLlama;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.PotionColorCalculationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

public class HungerEventHandler{
	public static final Multimap<Item, Potion> CURABLE_POTIONS = HashMultimap.create();

	@SubscribeEvent public void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent event){
		// Returns early when the world's field_72995_K flag is set; onEntityDeath uses the same
		// guard.
		if(event.player.field_70170_p.field_72995_K) return;
		// Only logs; an end-conquered respawn still restores the snapshot below.
		if(event.isEndConquered()){
			TUtils.LOGGER.info("endConquered");
		}
		PlayerSnapshot s = PlayerSnapshotHandler.get(event.player.field_70170_p).getCachedSnapshot(event.player);
		if(s!=null) s.accept(event.player);
	}

	@SubscribeEvent public void onEntityDeath(LivingDeathEvent event){
		EntityLivingBase ent = event.getEntityLiving();
		if(ent.field_70170_p.field_72995_K) return;
		// Llamas are excluded, so the spawned llama, which gets the same effect, does not spawn
		// another one when it dies.
		if(ent.func_70644_a(Contents.FURRIDGED_STEED)&&!(ent instanceof EntityLlama)){
			EntityLlama llama = new EntityLlama(event.getEntity().field_70170_p);
			// The llama takes the dying entity's position and rotation, and field_70759_as and
			// field_70761_aq both copy the same field_70177_z value.
			llama.func_70080_a(ent.field_70165_t, ent.field_70163_u, ent.field_70161_v, ent.field_70177_z, ent.field_70125_A);
			llama.field_70759_as = llama.field_70177_z;
			llama.field_70761_aq = llama.field_70177_z;
			llama.func_180482_a(ent.field_70170_p.func_175649_E(llama.func_180425_c()), null);
			ent.field_70170_p.func_72838_d(llama);
			llama.func_70642_aH();
			// The new effect has duration 800 and amplifier 0, with both boolean flags false.
			llama.func_70690_d(new PotionEffect(Contents.FURRIDGED_STEED, 800, 0, false, false));
		}

		// Players are snapshotted at death so the respawn handler can apply the snapshot.
		if(ent instanceof EntityPlayer)
			PlayerSnapshotHandler.get(ent.field_70170_p).setSnapshot((EntityPlayer)ent);

		Entity src = event.getSource().func_76346_g();
		if(src instanceof EntityLivingBase){
			EntityLivingBase killer = (EntityLivingBase)src; // player, cat etc...
			// killer.equals(ent) excludes an entity credited with its own death; any other killer
			// with BERSERKER gets func_70691_i(4).
			if(killer.func_70644_a(Contents.BERSERKER)&&!killer.equals(ent)) killer.func_70691_i(4);

		}
	}

	@SubscribeEvent public void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event){
		// Acts only when func_70089_S returns true; respawn has no such check.
		if(event.player.func_70089_S()){
			PlayerSnapshot s = PlayerSnapshotHandler.get(event.player.field_70170_p).getCachedSnapshot(event.player);
			if(s!=null) s.accept(event.player);
		}
	}
	@SubscribeEvent public void onPlayerLogout(PlayerEvent.PlayerLoggedOutEvent event){
		if(event.player.func_70089_S()) PlayerSnapshotHandler.get(event.player.field_70170_p).setSnapshot(event.player);
	}

	@SubscribeEvent public void onUpdatePotion(PotionColorCalculationEvent event){
		for(PotionEffect effect : event.getEffects()){
			Iterator<ItemStack> it = effect.getCurativeItems().iterator();
			// purifySeen starts true for effects whose potion answers false to func_76398_f, so
			// only the others can gain the PURIFY syringe.
			boolean purifySeen = !effect.func_188419_a().func_76398_f();
			while(it.hasNext()){
				ItemStack curative = it.next();
				// When DISABLE_MILK_POTION_CURE is on, every curative stack of
				// Items.field_151117_aB is removed through the iterator, which lets the list
				// change mid-loop.
				if(HungerConfig.DISABLE_MILK_POTION_CURE.get()&&curative.func_77973_b()==Items.field_151117_aB) it.remove();
				else if(!purifySeen&&curative.func_77973_b()==Contents.SYRINGE&&curative.func_77952_i()==EnumSyringeType.PURIFY.ordinal()){
					purifySeen = true;
				}
			}
			// The event fires repeatedly, so the scan for an existing SYRINGE whose damage equals
			// the PURIFY ordinal keeps this from adding duplicates.
			if(!purifySeen) effect.addCurativeItem(EnumSyringeType.PURIFY.of());
		}
	}

	public static boolean isBerserkerModeEnable(EntityPlayer ent){
		// True only when BERSERKER_MODE is on and hunger is at or below HUNGER_MIN_RESTORE; with a
		// minimum of 6, hunger 6 qualifies and 7 does not.
		return HungerConfig.BERSERKER_MODE.get()&&ent.func_71024_bL().func_75116_a()<=HungerConfig.HUNGER_MIN_RESTORE.get();
	}
}
