/*
 * ObjectSerializer for INBTSerializable types: writing delegates to serializeNBT and gives an
 * empty compound for null, while implementers still supply deserialize.
 */
package com.belvador.hungerkeeper.util;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.INBTSerializable;

public interface NBTSerializableObjectSerializer<T extends INBTSerializable<NBTTagCompound>> extends ObjectSerializer<T> {
	@Override
	public default NBTTagCompound serialize(@Nullable T inst){
		if(inst!=null)
			return inst.serializeNBT();
		else
			return new NBTTagCompound();
	}
}
