/*
 * Captures a player's hunger, saturation, selected potion effects and item cooldowns, writes them
 * to NBT, and later puts them back on a player. One constructor builds a snapshot from a live
 * player, the other from a compound produced by serializeNBT. accept then applies the stored
 * values, reshaping hunger and saturation through HungerConfig settings. Nothing changes the
 * fields after construction.
 */
package com.belvador.hungerkeeper.data;

import com.google.common.base.Objects;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.belvador.hungerkeeper.HungerConfig;
import com.belvador.ttmpcore.api.util.TUtils;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.FoodStats;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.common.util.Constants;
import net.minecraftforge.common.util.INBTSerializable;

public class PlayerSnapshot implements INBTSerializable<NBTTagCompound>{
	private final int hunger;
	private final float saturation;
	/**
	 * Maps each item to the number found by probing the tracker; only positive numbers are written
	 * out.
	 */
	private final Map<Item, Integer> cooldowns = Maps.newHashMap();
	private final List<PotionEffect> potions = Lists.newArrayList();

	public PlayerSnapshot(NBTTagCompound nbt){
		this.hunger = nbt.func_74762_e("hunger");
		this.saturation = nbt.func_74760_g("saturation");
		NBTTagList list;
		// Each section is optional: a missing potions or cooldowns list leaves that collection
		// empty.
		if(nbt.func_150297_b("potions", Constants.NBT.TAG_LIST)){
			list = nbt.func_150295_c("potions", Constants.NBT.TAG_COMPOUND);
			for(int i = 0, count = list.func_74745_c(); i<count; i++){
				PotionEffect e = PotionEffect.func_82722_b(list.func_150305_b(i));
				// A compound that yields null is dropped rather than failing the whole snapshot.
				if(e!=null) this.potions.add(e);
			}
		}
		if(nbt.func_150297_b("cooldowns", Constants.NBT.TAG_LIST)){
			list = nbt.func_150295_c("cooldowns", Constants.NBT.TAG_COMPOUND);
			for(int i = 0, count = list.func_74745_c(); i<count; i++){
				NBTTagCompound entry = list.func_150305_b(i);
				// Entries without a string id are skipped, as are ids that resolve to no item.
				if(entry.func_150297_b("id", Constants.NBT.TAG_STRING)){
					Item item = Item.func_111206_d(entry.func_74779_i("id"));
					int cooldown = entry.func_74762_e("cooldown");
					if(item!=null) this.cooldowns.put(item, cooldown);
				}
			}
		}
	}
	public PlayerSnapshot(EntityPlayer player){
		this.hunger = player.func_71024_bL().func_75116_a();
		this.saturation = player.func_71024_bL().func_75115_e();
		for(PotionEffect e : player.func_70651_bq()){
			// The ternary picks which flag decides: when the effect's potion answers true to
			// func_76398_f, SYNC_ALL_DEBUFF_EFFECTS governs, otherwise SYNC_ALL_BUFF_EFFECTS. A
			// copy is stored, so later changes to the live effect do not reach the snapshot.
			if(e.func_188419_a().func_76398_f() ? HungerConfig.SYNC_ALL_DEBUFF_EFFECTS.get() : HungerConfig.SYNC_ALL_BUFF_EFFECTS.get())
				potions.add(new PotionEffect(e));
		}
		try{
			// Reads the tracker's private cooldown map by reflection
			Field field = CooldownTracker.class.getDeclaredField(TUtils.isDevEnv() ? "cooldowns" : "field_185147_a");
			field.setAccessible(true);
			CooldownTracker cooldown = player.func_184811_cZ();
			Set<Item> keys = ((Map<Item, Integer>)field.get(cooldown)).keySet();
			if(!keys.isEmpty()){
				for(Item item : keys){
					int i = 1;
					while(cooldown.func_185143_a(item, i)>0) ++i;
					this.cooldowns.put(item, i);
				}
			}
		}catch(Exception e){
			TUtils.LOGGER.error("Exception caught during create new snapshot : ", e);
		}
	}

	public void accept(EntityPlayer p){
		FoodStats stat = p.func_71024_bL();
		// The config SATURATION value acts as a floor: with a floor of 5 and a stored 3, 5 is
		// used.
		float saturation = Math.max(HungerConfig.SATURATION.get().floatValue(), this.saturation);
		// Passes 1 and half the gap between that target and the player's current value; with
		// target 5 and current 1, the second argument is 2.
		stat.func_75122_a(1, (saturation-stat.func_75115_e())/2);
		// The first argument is stored hunger minus HUNGER_RESTORE_SUB, so a stored 18 with a
		// subtraction of 4 gives 14.
		int foodLevel = MathHelper.func_76125_a(this.hunger-HungerConfig.HUNGER_RESTORE_SUB.get(), HungerConfig.HUNGER_MIN_RESTORE.get(), HungerConfig.HUNGER_MAX_RESTORE.get());
		stat.func_75114_a(foodLevel);
		for(PotionEffect e : potions) p.func_70690_d(e);
		CooldownTracker cooldown = p.func_184811_cZ();
		// Each cooldown goes to the tracker with the number found when the snapshot was taken.
		for(Map.Entry<Item, Integer> e : cooldowns.entrySet())
			cooldown.func_185145_a(e.getKey(), e.getValue());

	}
	@Override public NBTTagCompound serializeNBT(){
		NBTTagCompound nbt = new NBTTagCompound();
		// Zero hunger or saturation is left out of the compound rather than written.
		if(this.hunger!=0) nbt.func_74768_a("hunger", this.hunger);
		if(this.saturation!=0) nbt.func_74776_a("saturation", this.saturation);
		if(!this.potions.isEmpty()){
			NBTTagList list = new NBTTagList();
			for(PotionEffect effect : this.potions){
				list.func_74742_a(effect.func_82719_a(new NBTTagCompound()));
			}
			nbt.func_74782_a("potions", list);

		}
		if(!this.cooldowns.isEmpty()){
			NBTTagList list = new NBTTagList();
			for(Map.Entry<Item, Integer> e : this.cooldowns.entrySet()){
				int cooldown = e.getValue();
				// Non-positive cooldowns are dropped; if every one is, an empty cooldowns list is
				// still written.
				if(cooldown>0){
					NBTTagCompound entry = new NBTTagCompound();
					// The item is stored by its registry key string, which the NBT constructor
					// resolves back through Item.func_111206_d.
					entry.func_74778_a("id", Item.field_150901_e.func_177774_c(e.getKey()).toString());
					entry.func_74768_a("cooldown", cooldown);
					list.func_74742_a(entry);
				}
			}
			nbt.func_74782_a("cooldowns", list);
		}
		return nbt;
	}
	@Override public void deserializeNBT(NBTTagCompound nbt){}

	@Override public String toString(){
		Objects.ToStringHelper t = Objects.toStringHelper(this).add("hunger", this.hunger).add("saturation", this.saturation);
		if(!this.potions.isEmpty())
			t.add("potions", this.potions.stream().map((p)->p.toString()).reduce("", (a, b)->a.isEmpty() ? b : a+", "+b));
		if(!this.cooldowns.isEmpty())
			t.add("cooldowns", this.cooldowns.entrySet().stream().map((p) -> p.getKey().getRegistryName()+":"+p.getValue()).reduce("", (a, b) -> a.isEmpty() ? b : a+", "+b));
		return t.toString();
	}
}
