/*
 * Each syringe variant is an enum constant implementing ItemSyringe.SyringeEffect. Each constant
 * decides whether the player may use it (canUse), applies its effect (onUse) and registers its
 * crafting recipe for the item passed in. The constant's ordinal is the item metadata in every
 * recipe and in of(), so reordering constants changes which stack maps to which effect. The
 * constructor stores a lowercase name for tooltip keys, a color array, a tooltip line count and an
 * extra damage value.
 */
package com.belvador.hungerkeeper.enums;

import com.belvador.hungerkeeper.Contents;
import com.belvador.hungerkeeper.item.IHearthstone;
import com.belvador.hungerkeeper.item.ItemSyringe;

import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.ShapelessOreRecipe;

public enum EnumSyringeType implements ItemSyringe.SyringeEffect{
	INNERVATE(2, 0, 0xFF7400, 0xFF3B00){
		@Override public boolean canUse(ItemStack stack, World world, EntityPlayer player, EnumHand usedHand){
			// Usable when the player is below max health or still has a hearthstone cooldown, so a
			// full-health player can still use it to clear the cooldown.
			return player.func_110143_aJ()<player.func_110138_aP()||IHearthstone.hasHearthstoneCooldown(player);
		}
		// The heal is a fraction of max health: with 20 max health, 20 / 2.5 heals 8 points.
		@Override public void onUse(ItemStack stack, World world, EntityPlayer player, EnumHand usedHand){
			// clears the hearthstone cooldown first; heals only when there is none
			if(IHearthstone.hasHearthstoneCooldown(player)) IHearthstone.removeHearthstoneCooldown(player);
			else player.func_70691_i(player.func_110138_aP()/2.5F);
		}
		@Override public void registerRecipe(Item i){
			// Eight empty syringes around one ingredient make eight INNERVATE syringes, using the
			// ordinal as metadata.
			GameRegistry.addRecipe(new ItemStack(i, 8, ordinal()), "SSS", "SCS", "SSS", 'S', Contents.EMPTY_SYRINGE, 'C', Items.field_151064_bs);
		}
	},
	BLOODLUST(2, 1, 0x8C0000, 0xF00000){
		@Override public boolean canUse(ItemStack stack, World world, EntityPlayer player, EnumHand usedHand){
			// Usable unless both effects are already active, so it still works when only one of
			// them is running.
			return !player.func_70644_a(MobEffects.field_76424_c)||!player.func_70644_a(MobEffects.field_76422_e);
		}
		@Override public void onUse(ItemStack stack, World world, EntityPlayer player, EnumHand usedHand){
			// Both effects last 800 ticks at amplifier 0.
			player.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 800));
			player.func_70690_d(new PotionEffect(MobEffects.field_76422_e, 800));
		}
		@Override public void registerRecipe(Item i){
			GameRegistry.addShapelessRecipe(new ItemStack(i, 1, ordinal()), Contents.EMPTY_SYRINGE, Items.field_151075_bm, Items.field_151102_aT);
		}
	},
	PURIFY(2, 0, 0xFFFFFF, 0xFFFF88){
		@Override public boolean canUse(ItemStack stack, World world, EntityPlayer player, EnumHand usedHand){
			// True only if some active effect lists this exact stack as a curative item;
			// PlayerHungerEventHandler.onPlayerTick keeps those lists in step with
			// CURABLE_POTIONS.
			for(PotionEffect effect : player.func_70651_bq()){
				if(effect.isCurativeItem(stack)) return true;
			}
			return false;
		}
		@Override public void onUse(ItemStack stack, World world, EntityPlayer player, EnumHand usedHand){
			// Forge removes each active effect whose curative items match this stack.
			player.curePotionEffects(stack);
		}
		@Override public void registerRecipe(Item i){
			// ShapelessOreRecipe lets "nuggetGold" match any ore-dictionary gold nugget; two empty
			// syringes give two PURIFY syringes.
			GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(i, 2, ordinal()), Contents.EMPTY_SYRINGE, Contents.EMPTY_SYRINGE, Items.field_151117_aB, "nuggetGold"));
		}
	},
	COUNTERFEIT_THISTLE_TEA(2, 3, 0xDE7CAD, 0x8C3C63){
		@Override public boolean canUse(ItemStack stack, World world, EntityPlayer player, EnumHand usedHand){
			return !player.func_70644_a(Contents.THISTLE_TEA);
		}
		@Override public void onUse(ItemStack stack, World world, EntityPlayer player, EnumHand usedHand){
			player.func_70690_d(new PotionEffect(Contents.THISTLE_TEA, 300));
		}
		@Override public void registerRecipe(Item i){
			// "treeLeaves" is matched through the ore dictionary; four empty syringes give four of
			// this type.
			GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(i, 4, ordinal()), Contents.EMPTY_SYRINGE, Contents.EMPTY_SYRINGE, Contents.EMPTY_SYRINGE, Contents.EMPTY_SYRINGE, Items.field_151131_as, "treeLeaves"));
		}
	},
	FURRIDGED_STEED(3, 0, 0xFFEFC9, 0xDBBE85){
		@Override public boolean canUse(ItemStack stack, World world, EntityPlayer player, EnumHand usedHand){
			return !player.func_70644_a(Contents.FURRIDGED_STEED);
		}
		@Override public void onUse(ItemStack stack, World world, EntityPlayer player, EnumHand usedHand){
			player.func_70690_d(new PotionEffect(Contents.FURRIDGED_STEED, 1200));
			// Besides the 1200-tick effect, the player is healed by a flat 4 points.
			player.func_70691_i(4.0F);
		}
		@Override public void registerRecipe(Item i){
			GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(i, 4, ordinal()), Contents.EMPTY_SYRINGE, Contents.EMPTY_SYRINGE, Contents.EMPTY_SYRINGE, Contents.EMPTY_SYRINGE, "ingotIron", "ingotIron", Items.field_151116_aA));
		}
	},
	/**
	 * The lone semicolon ends the constant list before fields and constructors.
	 */
	;
	private final String name;
	/**
	 * getColor returns this varargs array itself, not a copy.
	 */
	private final int[] colors;
	/**
	 * informations is the number of tooltip lines; damage is returned unchanged by
	 * getAdditionalDamage.
	 */
	private final int informations, damage;

	EnumSyringeType(int informations, int damage, int... colors){
		// The name comes from the constant, so INNERVATE becomes "innervate" and its tooltip keys
		// start with "info.innervate.".
		this.name = name().toLowerCase();
		this.colors = colors;
		this.damage = damage;
		this.informations = informations;
	}
	/**
	 * Lets a constant supply its own name instead of the constant name; it is still lowercased.
	 */
	EnumSyringeType(String name, int informations, int damage, int... colors){
		this.name = name.toLowerCase();
		this.colors = colors;
		this.damage = damage;
		this.informations = informations;
	}

	@Override public String getName(){
		return name;
	}

	@Override public int[] getColor(){
		return colors;
	}

	@SideOnly(Side.CLIENT) @Override public void addInformation(ItemStack stack, EntityPlayer playerIn, List<String> tooltip, boolean advanced){
		// With informations 2 and name "innervate", the keys "info.innervate.0" and
		// "info.innervate.1" are translated and added in order.
		for(int i = 0; i<this.informations; i++)
			tooltip.add(I18n.func_135052_a(String.format("info.%s.%d", this.name, i)));
	}

	@Override public int getAdditionalDamage(ItemStack item, EntityPlayer player){
		return this.damage;
	}

	public ItemSyringe getItem(){
		return Contents.SYRINGE;
	}

	public ItemStack of(){
		// One syringe whose metadata is this constant's ordinal, e.g. PURIFY gives metadata 2.
		return new ItemStack(Contents.SYRINGE, 1, ordinal());
	}
}
