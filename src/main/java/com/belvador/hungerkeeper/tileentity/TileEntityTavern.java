/*
 * Block entity that holds an optional display name, copies it to and from item stacks and NBT, and
 * binds a player's spawn to its position. The name and its isTranslated flag travel as a pair.
 * setName reads them from a stack's display tag and writeToStack puts them back. func_189515_b and
 * func_145839_a store and load them, and the update-tag methods reuse that same NBT.
 * writeToHearthstone stamps position, dimension and name onto a stack, then calls setSpawnPoint
 * without effects.
 */
package com.belvador.hungerkeeper.tileentity;

import com.belvador.hungerkeeper.Contents;
import com.belvador.hungerkeeper.item.IHearthstone;
import com.belvador.ttmpcore.api.network.MessageParticle;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.IWorldNameable;
import net.minecraftforge.common.util.Constants;

public class TileEntityTavern extends TileEntity implements IWorldNameable{
	private String name;
	/**
	 * When true, name is a translation key that is resolved at display time instead of being shown
	 * as is.
	 */
	private boolean isTranslated;
	/**
	 * One-way flag: no method here clears it.
	 */
	private boolean isDropDisabled;
	
	/**
	 * Name wins over LocName when both exist. Returns false, leaving the current name unchanged,
	 * when there is no display tag or it has neither string.
	 */
	public boolean setName(ItemStack stack){
		NBTTagCompound nbt = stack.func_179543_a("display");
		if(nbt!=null){
			if(nbt.func_150297_b("Name", Constants.NBT.TAG_STRING)){
				this.name = nbt.func_74779_i("Name");
				this.isTranslated = false;
			}else if(nbt.func_150297_b("LocName", Constants.NBT.TAG_STRING)){
				this.name = nbt.func_74779_i("LocName");
				this.isTranslated = true;
			}else return false;
			return true;
		}
		return false;
	}
	public void setName(String name, boolean isTranslated){
		this.name = name;
		this.isTranslated = isTranslated;
	}
	@Override public String func_70005_c_() {
		// Gives an empty string when unnamed; translated names go through I18n here.
		return func_145818_k_() ? (isTranslated ? I18n.func_74838_a(name) : name) : "";
	}
	@Override public boolean func_145818_k_() {
		return name!=null&&!name.isEmpty();
	}
	@Override public ITextComponent func_145748_c_(){
		// Returns null rather than an empty component when unnamed.
		return func_145818_k_() ? (isTranslated ? new TextComponentTranslation(name) : new TextComponentString(name)) : null;
	}
	public boolean isDropDisabled(){
		return isDropDisabled;
	}
	public void setDisableDrop(){
		isDropDisabled = true;
	}
	public void writeToStack(ItemStack stack){
		if(this.func_145818_k_()){
			NBTTagCompound nbt = stack.func_190925_c("display");
			// Picks the key that matches isTranslated, the same pair setName reads, so a round
			// trip through a stack keeps both.
			nbt.func_74778_a(isTranslated ? "LocName" : "Name", name);
		}
	}
	public boolean setSpawnPoint(EntityPlayer player, ItemStack stack){
		return setSpawnPoint(player, stack, true);
	}
	public boolean setSpawnPoint(EntityPlayer player, ItemStack stack, boolean playSoundAndEffects){
		// Both checks must pass, and the block here must be a bed with a spawn position, or
		// nothing changes and false is returned.
		if(field_145850_b.field_73011_w.func_76567_e()&&!player.func_70644_a(Contents.BERSERKER)){
            IBlockState state = field_145850_b.func_180495_p(field_174879_c);
			Block block = state.func_177230_c();
			if(block.isBed(state, field_145850_b, field_174879_c, player)&&
                    block.getBedSpawnPosition(state, field_145850_b, field_174879_c, player)!=null){
				player.setSpawnChunk(field_174879_c, false, field_145850_b.field_73011_w.getDimension());
				if(playSoundAndEffects){
					int id = getParticleId(stack);
					int[] color = getParticleColor(stack);
					// Pitch varies randomly within 0.95 to 1.05 on each call.
					field_145850_b.func_184133_a(null, field_174879_c, SoundEvents.field_187802_ec, SoundCategory.BLOCKS,
							20, 0.95F+player.func_70681_au().nextFloat()*0.1F);
					// One burst of 6 is sent above the block centre (offsets 0.5, 0.9, 0.5) and a
					// second at the player's func_174791_d position raised by 0.4.
					IHearthstone.defaultParticleAppend(new MessageParticle(field_145850_b.field_73011_w.getDimension(),
							new Vec3d(field_174879_c.func_177958_n()+0.5, field_174879_c.func_177956_o()+0.9, field_174879_c.func_177952_p()+0.5)), 6, id, color).sendToAllAround();
					IHearthstone.defaultParticleAppend(new MessageParticle(field_145850_b.field_73011_w.getDimension(),
							player.func_174791_d().func_72441_c(0, 0.4, 0)), 6, id, color).sendToAllAround();
				}
				return true;
			}
		}
		return false;
	}
	public void writeToHearthstone(EntityPlayer player, ItemStack stack){
		NBTTagCompound nbt = stack.func_77978_p();
		// Creates and attaches a tag when the stack has none, so the writes below are kept on the
		// stack.
		if(nbt==null){
			nbt = new NBTTagCompound();
			stack.func_77982_d(nbt);
		}
		nbt.func_74768_a("x", field_174879_c.func_177958_n());
		nbt.func_74768_a("y", field_174879_c.func_177956_o());
		nbt.func_74768_a("z", field_174879_c.func_177952_p());
		nbt.func_74768_a("dim", field_145850_b.field_73011_w.getDimension());
		if(this.func_145818_k_()){
			nbt.func_74778_a("tavernName", name);
			// Only written when true, so readers must treat a missing flag as false.
			if(isTranslated) nbt.func_74757_a("translated", true);
		}
		// Runs after the stack is stamped and its result is ignored, so the stack keeps the data
		// even when spawn binding fails.
		setSpawnPoint(player, stack, false);
	}
	
	@Override public NBTTagCompound func_189515_b(NBTTagCompound nbt){
		super.func_189515_b(nbt);
		if(func_145818_k_()){
			nbt.func_74778_a("name", name);
			if(isTranslated) nbt.func_74757_a("isTranslated", true);
		}
		return nbt;
	}
	@Override public void func_145839_a(NBTTagCompound compound){
		super.func_145839_a(compound);
		// isTranslated is read only inside this check, so a tag without a name leaves both fields
		// as they were.
		if(compound.func_150297_b("name", Constants.NBT.TAG_STRING)){
			this.name = compound.func_74779_i("name");
			this.isTranslated = compound.func_74767_n("isTranslated");
		}
	}
	@Override public SPacketUpdateTileEntity func_189518_D_() {
		// Carries the same NBT as saving. onDataPacket passes it to handleUpdateTag, which loads
		// it through func_145839_a.
		return new SPacketUpdateTileEntity(this.field_174879_c, 0, func_189517_E_());
	}
	@Override public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity packet) {
		this.handleUpdateTag(packet.func_148857_g());
	}
	@Override public NBTTagCompound func_189517_E_() {
		return this.func_189515_b(new NBTTagCompound());
	}
	@Override public void handleUpdateTag(NBTTagCompound tag) {
		this.func_145839_a(tag);
	}

	private static int getParticleId(ItemStack stack){
		if(stack.func_77973_b() instanceof IHearthstone)
			return ((IHearthstone)stack.func_77973_b()).getParticleID();
		// Fallback for stacks whose item is not an IHearthstone.
		return EnumParticleTypes.SPELL_MOB.func_179348_c();
	}
	/**
	 * Fallback colours used when the item is not an IHearthstone or its colour array is empty.
	 */
	private static final int[] defaultColors = {12845056, 4194304, 6048300};
	private static int[] getParticleColor(ItemStack stack){
		if(stack.func_77973_b() instanceof IHearthstone){
			int[] colors = ((IHearthstone)stack.func_77973_b()).getParticleColor(stack);
			// An empty array counts as having no colours.
			if(colors.length>0) return colors;
		}
		return defaultColors;
	}
}
