/*
 * Converts one value to a compound and back; serialize accepts null and deserialize may return it.
 */
package com.belvador.hungerkeeper.util;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTTagCompound;

public interface ObjectSerializer<T> {
	public NBTTagCompound serialize(@Nullable T inst);

	@Nullable
	public T deserialize(NBTTagCompound nbt);
}
