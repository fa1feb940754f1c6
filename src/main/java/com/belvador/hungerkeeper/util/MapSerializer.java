/*
 * Writes one map entry into a compound and inserts one that is read back into a map.
 */
package com.belvador.hungerkeeper.util;

import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;

public interface MapSerializer<K, V> {
	public void serialize(NBTTagCompound nbt, Map.Entry<K, V> ent);

	public void add(NBTTagCompound nbt, Map<K, V> map);
}
