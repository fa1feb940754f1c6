/*
 * Player capability that copies the player's food values and tracked potion effects into a
 * PlayerStats. It saves them under NBTKEY_STAT, both in the compound it is given and in the
 * player's PlayerPersisted entity data. writeToNBT calls syncPlayerStats first, so the saved data
 * is current. readFromNBT prefers the given compound and falls back to the persisted copy. Both
 * methods do nothing when player.field_70170_p.field_72995_K is true.
 */
package com.belvador.hungerkeeper.entity.player;

import com.belvador.ttmpcore.TTMPMod;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.Constants;

public class CapabilityPlayerStats implements ICapabilitySerializable<NBTTagCompound>{
	@CapabilityInject(CapabilityPlayerStats.class) public static final Capability<CapabilityPlayerStats> CAPABILITY = null;

	public static final ResourceLocation KEY = new ResourceLocation("hungerkeeper", "KEY_HUNGER");

	public static final String NBTKEY_STAT = "hungerkeeper.pStats";

	public final EntityPlayer player;
	public final PlayerStats pStat;

	public CapabilityPlayerStats(){
		this(null);
	}

	public CapabilityPlayerStats(EntityPlayer player){
		this.player = player;
		this.pStat = new PlayerStats();
	}

	@Override public boolean hasCapability(Capability<?> capability, EnumFacing facing){
		return capability==CAPABILITY;
	}

	@Nullable @SuppressWarnings("unchecked") @Override public <T> T getCapability(Capability<T> capability, EnumFacing facing){
		return capability==CAPABILITY ? (T)this : null;
	}

	/**
	 * Scratch map for syncPlayerStats. A null value marks an active tracked effect that pStat does
	 * not hold yet; the map is cleared at the end of each sync.
	 */
	private final Map<Potion, PotionEffectInfo> potionToSync = new HashMap<>();

	/**
	 * Copies hunger and saturation, then reconciles effectTicks with the player's active effects.
	 * Active effects listed in PlayerStats.listsOfEffects but not yet tracked are added. Tracked
	 * entries whose potion is still active get their amplifier, duration and flags refreshed.
	 * Tracked entries whose potion is no longer active are removed.
	 */
	public void syncPlayerStats(){
		pStat.hunger = player.func_71024_bL().func_75116_a();
		pStat.saturation = player.func_71024_bL().func_75115_e();

		for(PotionEffect pe : player.func_70651_bq()){
			Potion p = pe.func_188419_a();
			if(PlayerStats.listsOfEffects.contains(p)) potionToSync.put(p, null);
		}
		// Runs after the first loop, so an effect that is both active and tracked maps to its
		// existing entry and is updated rather than added again.
		for(PotionEffectInfo pi : pStat.effectTicks) potionToSync.put(pi.potion, pi);

		for(Map.Entry<Potion, PotionEffectInfo> e : potionToSync.entrySet()){
			Potion p = e.getKey();
			PotionEffectInfo pi = e.getValue();
			PotionEffect pe = player.func_70660_b(p);
			if(pe!=null){
				if(pi!=null){
					pi.amp = pe.func_76458_c();
					pi.duration = pe.func_76459_b();
					pi.ambientIn = pe.func_82720_e();
					pi.showParticlesIn = pe.func_188418_e();
				}else pStat.effectTicks.add(new PotionEffectInfo(p, pe.func_76459_b(), pe.func_76458_c(), pe.func_82720_e(), pe.func_188418_e()));
			}else if(pi!=null) pStat.effectTicks.remove(e.getValue());
		}
		potionToSync.clear();
	}

	@Override public NBTTagCompound serializeNBT(){
		NBTTagCompound nbt = new NBTTagCompound();
		writeToNBT(nbt);
		return nbt;
	}

	@Override public void deserializeNBT(NBTTagCompound nbt){
		readFromNBT(nbt);
	}

	/**
	 * Null nbt, or a compound without NBTKEY_STAT, falls back to the persisted copy. If neither
	 * holds it, only a warning is logged and pStat keeps its current values.
	 */
	public void readFromNBT(@Nullable NBTTagCompound nbt){
		if(!player.field_70170_p.field_72995_K){
			NBTTagCompound persistentNbt = player.getEntityData().func_74775_l("PlayerPersisted");
			if(nbt!=null&&nbt.func_150297_b(NBTKEY_STAT, Constants.NBT.TAG_COMPOUND)) pStat.deserializeNBT(nbt.func_74775_l(NBTKEY_STAT));
			else if(persistentNbt.func_150297_b(NBTKEY_STAT, Constants.NBT.TAG_COMPOUND)) pStat.deserializeNBT(persistentNbt.func_74775_l(NBTKEY_STAT));
			else TTMPMod.logger.warn("[CapabilityPlayerStats] player %s(%s) doesn't have Capability.", player.func_70005_c_(), player.func_110124_au().toString());
		}
	}

	public void writeToNBT(@Nullable NBTTagCompound nbt){
		if(!player.field_70170_p.field_72995_K){
			syncPlayerStats();
			NBTTagCompound persistentNbt = player.getEntityData().func_74775_l("PlayerPersisted");//EntityPlayer.PERSISTED_NBT_TAG
			NBTTagCompound statNBT = pStat.serializeNBT();
			persistentNbt.func_74782_a(NBTKEY_STAT, statNBT);
			// Storing the persisted compound back under PlayerPersisted keeps a copy that
			// readFromNBT can fall back to.
			player.getEntityData().func_74782_a("PlayerPersisted", persistentNbt);

			if(nbt !=null) nbt.func_74782_a(NBTKEY_STAT, statNBT);
		}
	}

	/**
	 * Returns null for a player without this capability attached.
	 */
	@Nullable public static CapabilityPlayerStats get(EntityPlayer player){
		if(player.hasCapability(CAPABILITY, null)) return player.getCapability(CAPABILITY, null);
		else return null;
	}
}
