/*
 * Block base that forwards the sound and name to the inherited setters, and registers under the
 * "hungerkeeper" domain with that same name as its path.
 */
package com.belvador.hungerkeeper.block;

import com.belvador.ttmpcore.api.block.IModelRegisterableBlock;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;

public class BlockModelRegisterableAdaptor extends IModelRegisterableBlock{
	public BlockModelRegisterableAdaptor(String name,Material material, SoundType sound) {
		super(material);
		func_149672_a(sound);
		func_149663_c(name);
		setRegistryName("hungerkeeper",name);
	}
}
