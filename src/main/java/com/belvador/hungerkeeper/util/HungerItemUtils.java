/*
 * Static helpers that convert vectors, maps, lists, sets, arrays and RandomValueRange values to
 * NBT and back. Collection helpers do no element encoding themselves and delegate it to a
 * caller-supplied ObjectSerializer or MapSerializer. Each writer has a matching reader that
 * expects its layout, and the map, list and set readers fill a collection the caller passes, with
 * nbtToNew* variants creating a fresh one.
 */
package com.belvador.hungerkeeper.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.storage.loot.RandomValueRange;
import net.minecraftforge.common.util.Constants;

public final class HungerItemUtils{

	private HungerItemUtils(){
	}

	// vec3d serializer
	public static NBTTagCompound posToNBT(Vec3d pos){
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74780_a(".x", pos.field_72450_a);
		nbt.func_74780_a(".y", pos.field_72448_b);
		nbt.func_74780_a(".z", pos.field_72449_c);
		return nbt;
	}

	public static Vec3d nbtToPos(NBTTagCompound nbt){
		// All three components must be present as doubles; if any is missing or of another type,
		// the result is the origin (0, 0, 0) rather than an error.
		if(nbt.func_150297_b(".x", Constants.NBT.TAG_DOUBLE)&&nbt.func_150297_b(".y", Constants.NBT.TAG_DOUBLE)&&nbt.func_150297_b(".z", Constants.NBT.TAG_DOUBLE))
			return new Vec3d(nbt.func_74769_h(".x"), nbt.func_74769_h(".y"), nbt.func_74769_h(".z"));
		else return new Vec3d(0, 0, 0);
	}

	// map serializer
	public static <K, V> NBTTagList mapToNBT(Map<K, V> map, MapSerializer<K, V> serializer){
		NBTTagList list = new NBTTagList();
		// One compound per entry, with keys chosen by the serializer, so nbtToMap needs a
		// serializer whose add reads the same layout.
		for(Map.Entry<K, V> ent:map.entrySet()){
			NBTTagCompound nbt = new NBTTagCompound();
			serializer.serialize(nbt, ent);
			list.func_74742_a(nbt);
		}
		return list;
	}

	public static <K, V> HashMap<K, V> nbtToNewHashMap(NBTTagList list, MapSerializer<K, V> serializer){
		return nbtToMap(list, new HashMap<>(), serializer);
	}

	public static <K, V, MAP extends Map<K, V>> MAP nbtToMap(NBTTagList list, MAP map, MapSerializer<K, V> serializer){
		// Insertion is left to the serializer's add, which receives the target map, so how
		// duplicate keys are handled depends on that method.
		for(int i = 0, j = list.func_74745_c(); i<j; i++)
			serializer.add(list.func_150305_b(i), map);
		return map;
	}

	// list serializer
	public static <E> NBTTagCompound listToNBT(List<E> list, ObjectSerializer<E> serializer){
		NBTTagCompound nbt = new NBTTagCompound();
		NBTTagList tagList = new NBTTagList();
		for(int i = 0, j = list.size(); i<j; i++){
			NBTTagCompound subnbt = new NBTTagCompound();
			// Each element is wrapped in its own compound under "index", and the size is stored
			// beside the tag list so readers can size their result.
			subnbt.func_74782_a("index", serializer.serialize(list.get(i)));
			tagList.func_74742_a(subnbt);
		}
		nbt.func_74782_a("list", tagList);
		nbt.func_74768_a("length", list.size());
		return nbt;
	}

	public static <E> ArrayList<E> nbtToNewArrayList(NBTTagCompound nbt, ObjectSerializer<E> serializer){
		return nbtToList(nbt, new ArrayList<>(nbt.func_74762_e("length")), serializer);
	}

	public static <E, L extends List<E>> L nbtToList(NBTTagCompound nbt, L list, ObjectSerializer<E> serializer){
		NBTTagList tagList = nbt.func_150295_c("list", Constants.NBT.TAG_COMPOUND);
		// Reads the smaller of the stored length and the tag count: length 5 with 3 tags yields 3
		// elements, and length 2 with 3 tags yields 2.
		for(int i = 0, j = Math.min(nbt.func_74762_e("length"), tagList.func_74745_c()); i<j; i++){
			NBTTagCompound subnbt = tagList.func_150305_b(i);
			list.add(serializer.deserialize(subnbt.func_74775_l("index")));
		}
		return list;
	}

	// set serializer
	public static <E> NBTTagCompound setToNBT(Set<E> set, ObjectSerializer<E> serializer){
		NBTTagCompound nbt = new NBTTagCompound();
		NBTTagList tagList = new NBTTagList();
		for(E element:set){
			// Unlike listToNBT, serialized elements go straight into the tag list with no wrapper
			// and no length, and nbtToSet deserializes each entry directly.
			tagList.func_74742_a(serializer.serialize(element));
		}
		nbt.func_74782_a("list", tagList);
		return nbt;
	}

	public static <E> HashSet<E> nbtToNewHashSet(NBTTagCompound nbt, ObjectSerializer<E> serializer){
		return nbtToSet(nbt, new HashSet<>(), serializer);
	}

	public static <E, SET extends Set<E>> SET nbtToSet(NBTTagCompound nbt, SET set, ObjectSerializer<E> serializer){
		NBTTagList tagList = nbt.func_150295_c("list", Constants.NBT.TAG_COMPOUND);
		for(int i = 0, j = tagList.func_74745_c(); i<j; i++){
			NBTTagCompound subnbt = tagList.func_150305_b(i);
			set.add(serializer.deserialize(subnbt));
		}
		return set;
	}

	// array serializer
	public static <T> NBTTagCompound arrayToNBT(T[] array, ObjectSerializer<T> serializer){
		NBTTagCompound nbt = new NBTTagCompound();
		NBTTagList tagList = new NBTTagList();
		for(int i = 0; i<array.length; i++){
			NBTTagCompound subnbt = new NBTTagCompound();
			subnbt.func_74768_a("slot", i);
			subnbt.func_74782_a("instance", serializer.serialize(array[i]));
			tagList.func_74742_a(subnbt);
		}
		nbt.func_74782_a("list", tagList);
		nbt.func_74768_a("length", array.length);
		return nbt;
	}

	public static <T> T[] nbtToNewArray(NBTTagCompound nbt, T[] originalArray, ObjectSerializer<T> serializer){
		// The copy is resized to the stored length, so a 2-element original with length 4 becomes
		// [a, b, null, null] before entries apply; the caller's array is not written.
		originalArray = Arrays.copyOf(originalArray, nbt.func_74762_e("length"));
		NBTTagList tagList = nbt.func_150295_c("list", Constants.NBT.TAG_COMPOUND);
		for(int i = 0, j = tagList.func_74745_c(); i<j; i++){
			NBTTagCompound subnbt = tagList.func_150305_b(i);
			int idx = subnbt.func_74762_e("slot");
			// Entries whose slot is at or past the new length are dropped; slots that no entry
			// covers keep their copied value.
			if(idx<originalArray.length)
				originalArray[idx] = serializer.deserialize(subnbt.func_74775_l("instance"));
		}
		return originalArray;
	}

	// RandomValueRange
	public static NBTTagCompound randomValueRangeToNBT(RandomValueRange rvr){
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74776_a(".min", rvr.func_186509_a());
		nbt.func_74776_a(".max", rvr.func_186512_b());
		return nbt;
	}

	public static RandomValueRange nbtToRandomValueRange(NBTTagCompound nbt){
		return new RandomValueRange(nbt.func_74760_g(".min"), nbt.func_74760_g(".max"));
	}

}
