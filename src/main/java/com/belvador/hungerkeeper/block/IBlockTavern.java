/*
 * Abstract tavern block whose right-click handler runs only when world.field_72995_K is false. It
 * tries three actions in order: it swaps a held hearthstone through a posted
 * CreateHearthstoneEvent, then copies a name between a named stack and the block's
 * TileEntityTavern, then sets the player's spawn. Whenever particleFlag ends up true, the handler
 * plays a sound and sends two particle bursts. The TileEntityTavern holds the name that these
 * steps read and write. Static helpers choose a spawn position beside the block, and the block's
 * item form refuses placement under Contents.BERSERKER and shows any stored tagName in its
 * tooltip.
 */
package com.belvador.hungerkeeper.block;

import com.belvador.hungerkeeper.Contents;
import com.belvador.hungerkeeper.event.CreateHearthstoneEvent;
import com.belvador.hungerkeeper.item.IHearthstone;
import com.belvador.hungerkeeper.tileentity.TileEntityTavern;
import com.belvador.ttmpcore.TTMPCreativeTabs;
import com.belvador.ttmpcore.api.common.BlockModeled;
import com.belvador.ttmpcore.api.common.ItemBlockProvider;
import com.belvador.ttmpcore.api.network.MessageParticle;
import com.belvador.ttmpcore.api.util.TTMPItemUtils;

import java.util.Calendar;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.Constants;

public abstract class IBlockTavern extends BlockModeled implements ItemBlockProvider, ITileEntityProvider{
	/**
	 * Fallback particle color components, returned by getDefaultColor when the held stack is not
	 * an IHearthstone or its own color array is empty; kept as passed to the constructor.
	 */
	protected final int[] colors;

	protected IBlockTavern(Material material, int... colors){
		super(material);
		this.func_149647_a(TTMPCreativeTabs.tabTTMPBlocks.get());
		this.colors = colors;
	}

	/**
	 * Always returns true. When player.func_70093_af() is true, nothing changes: the player is
	 * only told the tile entity's name or that it has none. Otherwise particleFlag records whether
	 * an action took effect. For example, a held item that is neither a hearthstone nor usable for
	 * naming falls through to setSpawn.
	 */
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ){
		if(!world.field_72995_K){
			ItemStack heldItem = player.func_184586_b(hand);
			boolean particleFlag = false;
			if(!player.func_70093_af()){
				if(heldItem!=null){
					// After a hearthstone is handled, setSpawn is still tried, but its result does
					// not change particleFlag, so particles appear even if no spawn is set.
					if(particleFlag = setHearthstone(world, pos, state, player, hand, heldItem, side)){
						this.setSpawn(world, pos, player);
					}else if(!(particleFlag = this.setBlockName(world, pos, player, heldItem))) particleFlag = this.setSpawn(world, pos, player);
				}else particleFlag = this.setSpawn(world, pos, player);
			}else{
				TileEntityTavern te = getTileEntity(world, pos);
				if(te.func_145818_k_()) player.func_145747_a(new TextComponentTranslation("info.tavern.showName", TextFormatting.YELLOW+te.func_70005_c_()+TextFormatting.RESET));
				else player.func_145747_a(new TextComponentTranslation("info.tavern.noName"));
			}
			if(particleFlag){
				// Both helpers accept a null heldItem; an IHearthstone tints the effect with its
				// own particle id and colors.
				int id = getParticleId(heldItem);
				int[] color = getParticleColor(heldItem);
				world.func_184133_a(null, pos, SoundEvents.field_187802_ec, SoundCategory.BLOCKS, 20.0F, 0.95F+(player.func_70681_au().nextFloat()*0.1F));

				// One burst is centered at x+0.5, y+0.9, z+0.5 of the block and one 0.4 above the
				// player's position, each built by defaultParticleAppend with the count 6 and sent
				// with sendToAllAround.
				IHearthstone.defaultParticleAppend(new MessageParticle(world.field_73011_w.getDimension(), new Vec3d(pos.func_177958_n()+0.5, pos.func_177956_o()+0.9, pos.func_177952_p()+0.5)), 6, id, color).sendToAllAround();
				IHearthstone.defaultParticleAppend(new MessageParticle(world.field_73011_w.getDimension(), player.func_174791_d().func_72441_c(0, 0.4, 0)), 6, id, color).sendToAllAround();
			}
		}
		return true;
	}

	protected int getParticleId(@Nullable ItemStack stack){
		if(stack!=null&&stack.func_77973_b() instanceof IHearthstone) return ((IHearthstone)stack.func_77973_b()).getParticleID();
		return EnumParticleTypes.SPELL_MOB.func_179348_c();
	}

	/**
	 * An empty array from the hearthstone is treated like no color, so the block's own colors are
	 * used instead.
	 */
	protected int[] getParticleColor(@Nullable ItemStack stack){
		if(stack!=null&&stack.func_77973_b() instanceof IHearthstone){
			int[] particleColor = ((IHearthstone)stack.func_77973_b()).getParticleColor(stack);
			if(particleColor.length > 0) return particleColor;
		}
		return getDefaultColor();
	}

	public int[] getDefaultColor(){
		return colors;
	}

	/**
	 * Writes str as the tile entity's name, passing false as setName's second argument, and always
	 * reports success.
	 */
	protected boolean setComment(World worldIn, BlockPos pos, String str, EntityPlayer playerIn){
		getTileEntity(worldIn, pos).setName(str, false);
		return true;
	}

	/**
	 * Sets the spawn only when all four checks pass: isBed is true for this player,
	 * getBedSpawnPosition is non-null, world.field_73011_w.func_76567_e() is true, and
	 * player.func_70644_a(Contents.BERSERKER) is false. The spawn is set to pos itself, not to a
	 * result of calculateSpawnPos.
	 */
	protected boolean setSpawn(World worldIn, BlockPos pos, EntityPlayer playerIn){
		if(this.isBed(worldIn.func_180495_p(pos), worldIn, pos, playerIn)&&this.getBedSpawnPosition(worldIn.func_180495_p(pos), worldIn, pos, playerIn)!=null&&worldIn.field_73011_w.func_76567_e()&&!playerIn.func_70644_a(Contents.BERSERKER)){
			playerIn.setSpawnChunk(pos, false, worldIn.field_73011_w.getDimension());
			return true;
		}
		return false;
	}

	/**
	 * Returns false for any item other than the two handled kinds. With Items.field_151057_cb, a
	 * stack with a custom display name renames the tavern, and one item is used up unless
	 * player.field_71075_bZ.field_75098_d is set. With another tavern's block item, a stored
	 * tagName or display name renames this tavern; if the stack has neither, this tavern's name is
	 * written into the stack instead.
	 */
	protected boolean setBlockName(World world, BlockPos pos, EntityPlayer player, ItemStack heldItem){
		Item item = heldItem.func_77973_b();
		if(item.equals(Items.field_151057_cb)){
			if(heldItem.func_82837_s()&&setComment(world, pos, heldItem.func_82833_r(), player)){
				if(!player.field_71075_bZ.field_75098_d){
					heldItem.func_190918_g(1);
					player.field_71071_by.func_70296_d();
				}
				return true;
			}
			return false;
		}else if(item instanceof ItemBlock&&((ItemBlock)item).field_150939_a instanceof IBlockTavern){
			NBTTagCompound nbt = heldItem.func_77978_p();
			// A tagName string in the stack's NBT takes priority over the stack's display name.
			if(nbt!=null&&nbt.func_150297_b("tagName", Constants.NBT.TAG_STRING)) return setComment(world, pos, nbt.func_74779_i("tagName"), player);
			else if(heldItem.func_82837_s()) return setComment(world, pos, heldItem.func_82833_r(), player);
			else{
				TileEntityTavern te = getTileEntity(world, pos);
				if(te.func_145818_k_()){
					// The compound is attached before any split, so the item split off below also
					// carries a compound to write tagName into.
					if(nbt==null){
						nbt = new NBTTagCompound();
						heldItem.func_77982_d(nbt);
					}

					// A single item is tagged in place. From a larger stack, one item is split off
					// with func_77979_a(1), tagged and given to the player, so the items left in
					// hand stay untagged.
					if(heldItem.func_190916_E()==1) nbt.func_74778_a("tagName", te.func_70005_c_());
					else{
						ItemStack newStack = heldItem.func_77979_a(1);
						newStack.func_77978_p().func_74778_a("tagName", te.func_70005_c_());
						TTMPItemUtils.giveStackToPlayer(player, newStack);
					}
					return true;
				}else return false;
			}
		}else return false;
	}

	/**
	 * Any IHearthstone counts as handled and returns true, whether or not a listener supplies a
	 * new stack. The event carries the tavern's name, or null when pos holds no TileEntityTavern.
	 * A non-null newHearthstone is passed with the same hand to func_184611_a.
	 */
	protected static boolean setHearthstone(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, ItemStack heldItem, EnumFacing side){
		if(heldItem.func_77973_b() instanceof IHearthstone){
			TileEntityTavern te = getTileEntity(world, pos);
			CreateHearthstoneEvent e = new CreateHearthstoneEvent(world, pos, state, player, hand, heldItem, side, te!=null ? te.func_70005_c_(): null);
			MinecraftForge.EVENT_BUS.post(e);
			if(e.newHearthstone!=null) player.func_184611_a(hand, e.newHearthstone);
			return true;
		}else return false;
	}

	/**
	 * Walks the horizontal entries of EnumFacing.field_82609_l in array order, skips
	 * defaultFacing, and returns the first neighbor that passes hasRoomForPlayer. If none passes,
	 * it returns pos.func_177984_a(). The defaultFacing side is never tried, even when it has
	 * room.
	 */
	public static BlockPos calculateSpawnPos(IBlockState state, World world, BlockPos pos, EnumFacing defaultFacing){
		// indices 2 and up are the horizontal facings
		for(int i = 2; i<EnumFacing.field_82609_l.length; i++){
			EnumFacing current = EnumFacing.field_82609_l[i];
			if(defaultFacing==current) continue; // ignore default
			if(hasRoomForPlayer(world, pos.func_177972_a(current))) return pos.func_177972_a(current);
		}
		return pos.func_177984_a(); // default
	}

	/**
	 * Requires the block at pos.func_177977_b() to be solid on its UP side, and neither pos nor
	 * pos.func_177984_a() to be solid or liquid as judged by isSolidOrLiquid.
	 */
	public static boolean hasRoomForPlayer(World world, BlockPos pos){
		return world.func_180495_p(pos.func_177977_b()).isSideSolid(world, pos.func_177977_b(), EnumFacing.UP)&&(!isSolidOrLiquid(world.func_180495_p(pos))&&!isSolidOrLiquid(world.func_180495_p(pos.func_177984_a())));
	}

	private static boolean isSolidOrLiquid(IBlockState blockState){
		return blockState.func_185904_a().func_76220_a()||blockState.func_185904_a().func_76224_d();
	}

	public TileEntityTavern createNewTileEntity(World worldIn, int meta){
		return new TileEntityTavern();
	}

	/**
	 * Returns null when pos holds no tile entity or one of another type.
	 */
	@Nullable protected static TileEntityTavern getTileEntity(IBlockAccess world, BlockPos pos){
		TileEntity teCache = world.func_175625_s(pos);
		if(teCache!=null&&teCache instanceof TileEntityTavern) return (TileEntityTavern)teCache;
		return null;
	}

	/**
	 * The item form returns FAIL while player.func_70644_a(Contents.BERSERKER) is true; otherwise
	 * it places like a plain ItemBlock.
	 */
	@Override public ItemBlock getItemBlock(Block inst){
		return new ItemBlock(inst){
			@Override public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ){
				if(player.func_70644_a(Contents.BERSERKER)) return EnumActionResult.FAIL;
				else return super.func_180614_a(player, world, pos, hand, facing, hitX, hitY, hitZ);
			}
		};
	}

	/**
	 * Adds the stored tagName line first when it is present, then the tile.tavern.info translation
	 * formatted with the current calendar year.
	 */
	public void func_190948_a(ItemStack stack, @Nullable EntityPlayer player, List<String> tooltip, boolean advanced){
		NBTTagCompound nbt = stack.func_77978_p();
		if(nbt!=null&&nbt.func_150297_b("tagName", Constants.NBT.TAG_STRING)) tooltip.add("Tag : "+nbt.func_74779_i("tagName"));
		tooltip.add(I18n.func_74837_a("tile.tavern.info", Calendar.getInstance().get(Calendar.YEAR)));
	}

	public TileEntity func_149915_a(World world, int i){
		return createNewTileEntity(world, i);
	}
}
