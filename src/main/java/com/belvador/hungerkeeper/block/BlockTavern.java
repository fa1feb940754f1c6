/*
 * Turns the tavern into a bed for the game's sleeping logic. The spawn position is the one
 * IBlockTavern.calculateSpawnPos works out.
 */
package com.belvador.hungerkeeper.block;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockTavern extends IBlockTavern{
	public BlockTavern(){
		super(Material.field_151576_e, 12845056, 4194304, 6048300);
		func_149672_a(SoundType.field_185851_d).setRegistryName("hungerkeeper", "tavern").func_149663_c("tavern").func_149711_c(2.0F).func_149715_a(1.0F);
	}

	@Override
	public boolean isBed(IBlockState state, IBlockAccess world, BlockPos pos, Entity player){
		// Always true, whatever the state or the entity, so every tavern counts as a bed.
		return true;
	}

	@Override
	public BlockPos getBedSpawnPosition(IBlockState state, IBlockAccess world, BlockPos pos, EntityPlayer player){
		// The access is cast to World before the call. null goes in place of the player.
		return calculateSpawnPos(state, (World)world, pos, null);
	}
}
