/*
 * Sets up one block type, registered as "tavern" under the "hungerkeeper" domain, entirely through
 * chained property setters in its constructor.
 */
package com.belvador.hungerkeeper.block;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;

public class BlockSkyDungeonTavern extends IBlockTavern{
	public BlockSkyDungeonTavern(){
		super(Material.field_151576_e);
		func_149672_a(SoundType.field_185851_d).setRegistryName("hungerkeeper", "tavern").func_149663_c("tavern").func_149711_c(2.0F).func_149715_a(1.0F);
		// Each chained call returns the same block, so these settings continue on the instance
		// configured above.
		this.func_149722_s().func_149752_b(98.0F).func_149663_c("skyDungeonBrick");
	}
}
