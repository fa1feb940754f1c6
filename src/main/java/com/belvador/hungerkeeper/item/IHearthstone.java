/*
 * Base for single-stack items that teleport a player to a tavern block whose position and
 * dimension are stored as four integers in the stack's NBT. Subclasses decide when to fire.
 * warpCheck then runs canActive, resolves the destination world from the stored dimension, asks
 * the tavern block for a bed spawn position and hands it to warp. warp moves the entity across
 * dimensions if needed, places it at the block centre, applies the cooldown effect and sends
 * particles and sounds at both ends. A static potion set, shared by all instances, lets other code
 * test for or clear any cooldown-type effect.
 */
package com.belvador.hungerkeeper.item;

import com.google.common.collect.Sets;
import com.belvador.hungerkeeper.Contents;
import com.belvador.hungerkeeper.HungerConfig;
import com.belvador.hungerkeeper.block.IBlockTavern;
import com.belvador.ttmpcore.TTMPCreativeTabs;
import com.belvador.ttmpcore.api.common.ItemModeled;
import com.belvador.ttmpcore.api.network.MessageParticle;
import com.belvador.ttmpcore.api.util.TTMPUtils;

import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.math.Vec3i;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.Teleporter;
import net.minecraft.world.World;
import net.minecraftforge.common.util.Constants;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public abstract class IHearthstone extends ItemModeled{
	/**
	 * NBT keys. The four position and dimension keys must all be int tags for nbtCheck to pass.
	 * The name tag is optional and only shown in the tooltip.
	 */
	public static final String KEY_POS_X="xPos",KEY_POS_Y="yPos",KEY_POS_Z="zPos",KEY_WORLD_DIM="worldDim",KEY_TAG_NAME="tagName";
	public static final Vec3d RAND_RADIUS = new Vec3d(1.5d, 3d, 1.5d);
	/**
	 * Static and shared by every hearthstone: potions registered here count as a hearthstone
	 * cooldown for the helpers below. Because it is a HashSet, registering the same potion twice
	 * changes nothing.
	 */
	private static final Set<Potion> HEARTHSTONE_COOLDOWN_LISTS = Sets.newHashSet();
	public static void addHearthstoneCooldown(Potion potion){
		HEARTHSTONE_COOLDOWN_LISTS.add(potion);
	}
	public static boolean isHearthstoneCooldown(Potion potion){
		return HEARTHSTONE_COOLDOWN_LISTS.contains(potion);
	}
	public static boolean hasHearthstoneCooldown(EntityLivingBase entity){
		// True if the entity has at least one registered potion active; an empty registry always
		// gives false.
		return HEARTHSTONE_COOLDOWN_LISTS.stream().anyMatch(entity::func_70644_a);
	}
	public static void removeHearthstoneCooldown(EntityLivingBase entity){
		// Removes each registered potion the entity currently has; potions it lacks are skipped.
		HEARTHSTONE_COOLDOWN_LISTS.stream().forEach(potion->{
			if(entity.func_70644_a(potion)) entity.func_184589_d(potion);
		});
	}
	protected final int particleId;
	/**
	 * Colour list passed to every particle message; getParticleColor returns this same array.
	 */
	protected final int[] colors;
	protected IHearthstone(int particleId, int... colors){
		// Stack size of one.
		func_77625_d(1);
		this.func_77637_a(TTMPCreativeTabs.tabTTMPTools.get());
		this.particleId=particleId;
		this.colors=colors;
	}
	/**
	 * Duration given to the cooldown effect in warp. The default ignores the stack and user and
	 * reads the config value, so a subclass can override it per item.
	 */
	public int getCooldown(ItemStack itemStack, Entity user){
		return HungerConfig.HEARTHSTONE_COOLDOWN.get();
	}
	protected void warp(ItemStack itemStack, Vec3d sourcePos, int sourceDimension, Vec3i destination, int destinationDimension,
						Entity entity, boolean particleEntity, boolean particleTavern){
		warp(itemStack, sourcePos, sourceDimension, new Vec3d(destination), destinationDimension, entity, particleEntity, particleTavern);
	}
	protected void warp(ItemStack itemStack, Vec3d sourcePos, int sourceDimension, Vec3d destination, int destinationDimension,
						Entity entity, boolean particleEntity, boolean particleTavern){
		// Captured before any dimension change, because entity.field_70170_p points at the new
		// world afterwards and the departure effects must play in the old one.
		World before = entity.field_70170_p;
		if(sourceDimension!=destinationDimension){
			// Players go through the server's player list with a Teleporter whose placement step
			// does nothing, so no portal is built or searched for; the real position is set
			// further down.
			if(entity instanceof EntityPlayerMP) before.func_73046_m().func_184103_al().transferPlayerToDimension((EntityPlayerMP)entity, destinationDimension, new Teleporter(before.func_73046_m().func_71218_a(destinationDimension)){
				@Override public void func_180266_a(Entity entity, float yaw){} // no portal at the arrival: the player is placed beside the tavern below
			});
			else entity.func_184204_a(destinationDimension);
		}
		// Clears accumulated fall distance so the jump in position causes no fall damage on
		// arrival.
		entity.field_70143_R = 0;
		// Adding 0.5 on each axis targets the block centre; a warp position of (10, 64, -3) lands
		// at (10.5, 64.5, -2.5).
		entity.func_70634_a(destination.field_72450_a+0.5d, destination.field_72448_b+0.5d, destination.field_72449_c+0.5d);
		// Creative and spectator players, and entities that are not players, get no cooldown.
		if(entity instanceof EntityPlayer&&!TTMPUtils.isPlayerCreativeOrSpectator((EntityPlayer)entity))
			((EntityPlayer)entity).func_70690_d(new PotionEffect(Contents.HEARTHSTONE_COOLDOWN, getCooldown(itemStack, entity)));
		// The destination is passed already centred, matching where the entity was placed.
		sendParticlePacket(before, entity.field_70170_p, itemStack, sourceDimension, sourcePos, destinationDimension, destination.func_72441_c(0.5d, 0.5d, 0.5d),
				particleEntity, particleTavern);
	}
	protected final boolean warpCheck(ItemStack itemStack, World world, EntityPlayer player){
		// Uses the player's currently active hand. Whichever check fails (riding, cooldown,
		// berserker or incomplete NBT), the same failure message is sent.
		if(canActive(itemStack, world, player, player.func_184600_cs())){
			World dest = getDestinationDimension(itemStack, world, player);
			Vec3d pos = getPositionToWarp(itemStack, dest, player);
			// A null position means the stored block is no longer a tavern or it offered no spawn
			// spot; the player is told and no warp happens.
			if(pos!=null){
				warp(itemStack, player.func_174791_d(), world.field_73011_w.getDimension(), pos, dest.field_73011_w.getDimension(), player, true, true);
				return true;
			}else player.func_145747_a(new TextComponentTranslation("info.hearthstone.failed_tavernMissing"));
		}else player.func_145747_a(new TextComponentTranslation("info.hearthstone.failed_nullNbt"));
		return false;
	}
	protected World getDestinationDimension(ItemStack itemStack, World itemHolder, EntityPlayer player){
		// Assumes nbtCheck has passed and reads the stored dimension from the stack's tag.
		int destDim = itemStack.func_77978_p().func_74762_e(KEY_WORLD_DIM);
		// The same dimension reuses the caller's world instead of looking it up on the server.
		if(itemHolder.field_73011_w.getDimension()==destDim) return itemHolder;
		return itemHolder.func_73046_m().func_71218_a(destDim);
	}
	@Nullable
	protected Vec3d getPositionToWarp(ItemStack itemStack, World destinationWorld, EntityPlayer player){
		NBTTagCompound nbt = itemStack.func_77978_p();
		// Rebuilt from the stored ints. The block there is re-read on every use, so a tavern
		// broken after binding makes the warp fail.
		BlockPos destinationPos = new BlockPos(nbt.func_74762_e(KEY_POS_X),nbt.func_74762_e(KEY_POS_Y),nbt.func_74762_e(KEY_POS_Z));
		IBlockState blockState = destinationWorld.func_180495_p(destinationPos);
		Block block = blockState.func_177230_c();
		BlockPos warpPos;
		// The target is the tavern block's own bed spawn answer, not the stored position itself;
		// any other block, or a null answer, gives null.
		if(block instanceof IBlockTavern&&(warpPos = block.getBedSpawnPosition(blockState, destinationWorld, destinationPos, player))!=null)
			return new Vec3d(warpPos);
		return null;
	}
	public int getParticleID(){
		return particleId;
	}
	protected void sendParticlePacket(World sourceWorld, World destinationWorld, ItemStack itemStack, int sourceDimension, Vec3d sourcePos,
									  int destinationDimension, Vec3d destinationPos, boolean particleEntity, boolean particleTavern){
		// One pitch, between 0.95 and 1.05, is shared by both ends.
		float pitch = 0.95f + (field_77697_d.nextFloat()*0.1f);
		if(particleEntity) {
			// Departure effects are centred one block above the source position and played in the
			// source world.
			appendParticlePacket(
					new MessageParticle(sourceDimension, sourcePos.func_72441_c(0, 1, 0)), sourceWorld, itemStack).sendToAllAround();
			sourceWorld.func_184148_a(null, sourcePos.field_72450_a, sourcePos.field_72448_b+1, sourcePos.field_72449_c,
					SoundEvents.field_187534_aX, SoundCategory.PLAYERS, 20f, pitch);
		}
		if(particleTavern){
			// The default appendParticlePacket ignores its world argument, so passing sourceWorld
			// here does not change the arrival message.
			appendParticlePacket(
					new MessageParticle(destinationDimension, destinationPos.func_72441_c(0, 1, 0)), sourceWorld, itemStack).sendToAllAround();
			destinationWorld.func_184148_a(null, destinationPos.field_72450_a, destinationPos.field_72448_b+1, destinationPos.field_72449_c,
					SoundEvents.field_187534_aX, SoundCategory.PLAYERS, 20f, pitch);
		}
	}
	
	protected MessageParticle appendParticlePacket(MessageParticle message, World world, ItemStack itemStack){
		// Two appended layers of 40 particles each.
		return defaultParticleAppend(message, 40, particleId, getParticleColor(itemStack));
	}
	/**
	 * Stack-independent by default; the stack may be null.
	 */
	public int[] getParticleColor(@Nullable ItemStack itemStack){
		return colors;
	}
	
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack itemStack, EntityPlayer playerIn, List<String> tooltip, boolean advanced){
		NBTTagCompound nbt = itemStack.func_77978_p();
		// Only a string-typed name tag is shown; other tag types under that key are ignored.
		if(nbt!=null&&nbt.func_150297_b(KEY_TAG_NAME, Constants.NBT.TAG_STRING)){
			tooltip.add(TextFormatting.GRAY.toString()+TextFormatting.ITALIC+"Name Tag : "+nbt.func_74779_i(KEY_TAG_NAME));
		}
		if(hasMoreInformation()){
			// Extra lines appear only while the sneak key is held; otherwise a hint naming that
			// key is shown.
			KeyBinding key = Minecraft.func_71410_x().field_71474_y.field_74311_E; /* GameSettings#keyBindSneak */
			if(GameSettings.func_100015_a(key))
				addMoreInformation(itemStack, playerIn, tooltip);
			else
				tooltip.add(I18n.func_135052_a("info.altInfo.tooltip", key.getDisplayName()));
		}
	}
	
	@SideOnly(Side.CLIENT)
	public boolean hasMoreInformation(){
		return false;
	}
	
	@SideOnly(Side.CLIENT)
	public void addMoreInformation(ItemStack itemStack, EntityPlayer playerIn, List<String> tooltip){
	}
	
	public boolean canActive(ItemStack itemStack, World world, EntityPlayer player, EnumHand hand){
		// Refuses while riding, while the cooldown or berserker effect is active, or when the
		// stack's NBT lacks a complete destination. The hand argument is not consulted.
		return !player.func_184218_aH()&&!player.func_70644_a(Contents.HEARTHSTONE_COOLDOWN)&&!player
				.func_70644_a(Contents.BERSERKER)&&nbtCheck(itemStack.func_77978_p());
	}
	protected boolean nbtCheck(@Nullable NBTTagCompound nbt){
		// All four keys must exist with int type. A null tag, a missing key or the wrong type
		// (xPos stored as a string, for example) fails.
		return nbt != null &&
				nbt.func_150297_b(KEY_POS_X, Constants.NBT.TAG_INT)&&
				nbt.func_150297_b(KEY_POS_Y, Constants.NBT.TAG_INT)&&
				nbt.func_150297_b(KEY_POS_Z, Constants.NBT.TAG_INT)&&
				nbt.func_150297_b(KEY_WORLD_DIM, Constants.NBT.TAG_INT);
	}
	
	/**
	 * Writes into the same tag and returns it for chaining, overwriting existing values under
	 * these keys; the result satisfies nbtCheck.
	 */
	public static NBTTagCompound setBlockPosAndDimension(NBTTagCompound nbt, BlockPos pos, int dimension){
		nbt.func_74768_a(KEY_POS_X, pos.func_177958_n());
		nbt.func_74768_a(KEY_POS_Y, pos.func_177956_o());
		nbt.func_74768_a(KEY_POS_Z, pos.func_177952_p());
		nbt.func_74768_a(KEY_WORLD_DIM, dimension);
		return nbt;
	}
	
	public static MessageParticle defaultParticleAppend(MessageParticle message,
														int particleAmountHalf, int particleType, int[] colors){
		// Two layers with the same 0.75/1.5/0.75 spread that differ only in one argument (2 versus
		// 1). Each layer gets particleAmountHalf particles, and both get the same colors.
		return message.append(particleType, particleAmountHalf, 0.75d, 1.5d, 0.75d, 0d, 2d, 0d, colors, new int[0])
				.append(particleType, particleAmountHalf, 0.75d, 1.5d, 0.75d, 0d, 1d, 0d, colors, new int[0]);
	}
	
}
