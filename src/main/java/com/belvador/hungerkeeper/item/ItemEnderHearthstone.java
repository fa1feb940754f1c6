/*
 * Defines a 20-use hearthstone with a return trip. A normal warp records the player's pre-warp
 * position and dimension on the stack and sets the spectral flag, and the next warp takes the
 * player back there and clears the flag. getDestinationDimension and getPositionToWarp share that
 * flag, nbtCheck requires the matching keys, and the spectral state doubles the cooldown and
 * switches the "isSpectral" model property. Each warp costs one point of damage, and the item
 * refuses to activate once damage reaches the maximum.
 */
package com.belvador.hungerkeeper.item;

import com.google.common.collect.Maps;
import com.belvador.hungerkeeper.Contents;
import com.belvador.hungerkeeper.event.CreateHearthstoneEvent;
import com.belvador.hungerkeeper.util.HungerItemUtils;
import com.belvador.ttmpcore.TTMPCreativeTabs;
import com.belvador.ttmpcore.api.util.PredicateItem;
import com.belvador.ttmpcore.api.util.PredicateOreDict;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.client.resources.I18n;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.Constants;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemEnderHearthstone extends IHearthstoneChanneling{
	public static final String KEY_SPECTRAL = "isSpectral";
	public static final String KEY_VEC3D = "lastPlayerPos";
	public static final String KEY_WORLDDIM_2 = "worldDim2";

	/**
	 * Filled lazily by getChargeMaterials; because the keys are stack predicates, lookups depend
	 * on how each predicate class defines equality.
	 */
	private static final Map<Predicate<ItemStack>, Integer> ITEM_CHARGE_MATERIALS = Maps.newHashMap();
	public static Map<Predicate<ItemStack>, Integer> getChargeMaterials(){
		// Adds the three entries on the first call only, and later calls reuse them. Callers get a
		// read-only view in which each material is worth 10.
		if(ITEM_CHARGE_MATERIALS.isEmpty()){
			ITEM_CHARGE_MATERIALS.put(new PredicateItem(Items.field_151079_bi), 10);
			ITEM_CHARGE_MATERIALS.put(new PredicateOreDict("dustEnder"), 10);
			ITEM_CHARGE_MATERIALS.put(new PredicateItem(Items.field_185161_cS), 10);
		}
		return Collections.unmodifiableMap(ITEM_CHARGE_MATERIALS);
	}

	public ItemEnderHearthstone(){
		super(new int[]{0xd700e4, 0x3f004e, 0xff00ff});
		func_77625_d(1);
		func_77637_a(TTMPCreativeTabs.tabTTMPTools.get());
		setRegistryName("hungerkeeper", "hearthstoneEnder");
		func_77655_b("hearthstoneEnder");
		// Maximum damage is 20, so the stone allows 20 warps before canActive refuses use.
		func_77656_e(20);

		func_185043_a(new ResourceLocation(KEY_SPECTRAL), (stack, world, ent) -> {
			// Returns 1 only if the tag passes nbtCheck and the spectral flag is set, so a
			// malformed tag shows the normal model.
			if(this.nbtCheck(stack.func_77978_p())&&stack.func_77978_p().func_74767_n(KEY_SPECTRAL)) return 1;
			else return 0;
		});

		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void createHearthstone(CreateHearthstoneEvent e){
		// Same claim-and-cancel pattern as the other hearthstones: an event that is already
		// cancelled is left alone.
		if(e.isCanceled()) return;
		if(e.heldItem.func_77973_b().equals(this)){
			e.setBasicInformationToStack(e.heldItem);
			e.setCanceled(true);
		}
	}

	@Override
	public int getCooldown(ItemStack item, Entity ent){
		// Doubles the inherited cooldown right after an outbound warp, while the spectral flag is
		// set; a stack whose tag fails nbtCheck keeps the base cooldown.
		return super.getCooldown(item, ent)*(this.nbtCheck(item.func_77978_p())&&item.func_77978_p().func_74767_n(KEY_SPECTRAL) ? 2:1);
	}

	@Override
	public EnumRarity func_77613_e(ItemStack stack){
		return EnumRarity.RARE;
	}

	@Override
	protected World getDestinationDimension(ItemStack item, World worldIn, EntityPlayer playerIn){
		if(item.func_77978_p().func_74767_n(KEY_SPECTRAL)){
			// Return trip: goes to the dimension saved during the outbound warp.
			int destDim = item.func_77978_p().func_74762_e(KEY_WORLDDIM_2);
			if(worldIn.field_73011_w.getDimension()==destDim) return worldIn;
			else return worldIn.func_73046_m().func_71218_a(destDim);
		}else{
			// Outbound: saves the current dimension for the later return. This reads the flag that
			// getPositionToWarp toggles, so a call made after that method within the same warp
			// would take the other branch.
			item.func_77978_p().func_74768_a(KEY_WORLDDIM_2, worldIn.field_73011_w.getDimension());
			return super.getDestinationDimension(item, worldIn, playerIn);
		}
	}

	@Override
	@Nullable
	protected Vec3d getPositionToWarp(ItemStack item, World destWorld, EntityPlayer playerIn){
		if(item.func_77978_p().func_74767_n(KEY_SPECTRAL)){
			// Clearing the flag makes the return one-shot, so the next use is outbound again.
			item.func_77978_p().func_74757_a(KEY_SPECTRAL, false);
			return HungerItemUtils.nbtToPos(item.func_77978_p().func_74775_l(KEY_VEC3D));
		}else{
			Vec3d warpPos = super.getPositionToWarp(item, destWorld, playerIn);
			// A null position means no warp happens, so nothing is recorded and the flag stays
			// clear.
			if(warpPos!=null){
				// Stores the pre-warp position shifted half a block on x and z; for example,
				// (10.5, 64, 20.5) is saved as (10.0, 64, 20.0).
				item.func_77978_p().func_74782_a(KEY_VEC3D, HungerItemUtils.posToNBT(playerIn.func_174791_d().func_72441_c(-.5, 0, -.5)));
				item.func_77978_p().func_74757_a(KEY_SPECTRAL, true);
				return warpPos;
			}
			return null;
		}
	}

	@Override
	protected void warp(ItemStack item, Vec3d pos, int posDim, Vec3d destPos, int destDim, Entity ent, boolean particleEntity, boolean particleTavern){
		// Damage is applied after the warp and only to living entities, so any other entity warps
		// without cost.
		super.warp(item, pos, posDim, destPos, destDim, ent, particleEntity, particleTavern);
		// damage item
		if(ent instanceof EntityLivingBase) item.func_77972_a(1, (EntityLivingBase)ent);
	}

	@Override
	public boolean canActive(ItemStack item, World worldIn, EntityPlayer playerIn, EnumHand handIn){
		// With a maximum of 20, damage 19 still allows one more use, while damage 20 fails this
		// check.
		return super.canActive(item, worldIn, playerIn, handIn)&&item.func_77952_i()<item.func_77958_k(); // item cannot be used when durability depleted
	}

	@Override
	protected boolean nbtCheck(@Nullable NBTTagCompound tag){
		// Valid only when the parent check passes and the spectral byte exists; a set flag also
		// needs the saved position compound and the integer dimension.
		return super.nbtCheck(tag)&&tag.func_150297_b(KEY_SPECTRAL, Constants.NBT.TAG_BYTE)&&(!tag.func_74767_n(KEY_SPECTRAL)||
				(tag.func_150297_b(KEY_VEC3D, Constants.NBT.TAG_COMPOUND)&&tag.func_150297_b(KEY_WORLDDIM_2, Constants.NBT.TAG_INT)));
	}

	@Override
	public int func_77626_a(ItemStack stack){
		// A 200-tick channel, shorter than the crimson stone's 300.
		return 200;
	}

	@Override
	public boolean showDurabilityBar(ItemStack stack){
		// The bar appears only after the stone has taken at least one point of damage.
		return stack.func_77952_i()>0;
	}

	@Override
	public double getDurabilityForDisplay(ItemStack stack){
		// Returns the fraction used; for example, damage 5 of 20 gives 0.25.
		return (double)stack.func_77952_i()/stack.func_77958_k();
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, EntityPlayer playerIn, List<String> tooltip, boolean advanced){
		// Remaining uses are the maximum minus the damage, for example 20 - 5 = 15, passed twice
		// to the format string along with the maximum.
		super.func_77624_a(stack, playerIn, tooltip, advanced);
		// show remaining durability
		tooltip.add(I18n.func_135052_a("info.itemUseTime.tooltip",
				Math.abs(stack.func_77952_i()-stack.func_77958_k()),
				I18n.func_135052_a("info.durability"),
				Math.abs(stack.func_77952_i()-stack.func_77958_k()),
				stack.func_77958_k()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_150895_a(Item itemIn, CreativeTabs tab, NonNullList<ItemStack> list){
		// The creative menu lists one fresh stack with zero damage and spectral off.
		list.add(getItemStack(0));
	}

	public static NBTTagCompound getInitialTag(){
		NBTTagCompound nbt = new NBTTagCompound();
		// The spectral byte must exist for nbtCheck to pass, so new stacks start with it set to
		// false.
		nbt.func_74757_a(KEY_SPECTRAL, false);
		return nbt;
	}

	public static ItemStack getItemStack(int damage){
		// Builds the stack from the registered instance in Contents rather than from this.
		ItemStack stack = new ItemStack(Contents.HEARTHSTONE_ENDER, 1, damage);
		stack.func_77982_d(getInitialTag());
		return stack;
	}
}
