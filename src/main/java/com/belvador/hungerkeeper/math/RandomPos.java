/*
 * Holds one random value range per axis and draws float or integer coordinates from them with a
 * Random the caller passes in. Each axis is drawn separately, so building a position takes one
 * call per axis. The ranges are saved to NBT under the keys x, y and z through HungerItemUtils.
 * They can also travel through a ByteBuf as six floats in x, y, z order, two bounds per axis. Both
 * read and deserializeNBT replace the three ranges in place.
 */
package com.belvador.hungerkeeper.math;

import com.belvador.hungerkeeper.util.HungerItemUtils;

import io.netty.buffer.ByteBuf;

import java.util.Random;

import javax.annotation.concurrent.Immutable;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.storage.loot.RandomValueRange;
import net.minecraftforge.common.util.INBTSerializable;

@Immutable
public class RandomPos implements INBTSerializable<NBTTagCompound>{
	private RandomValueRange x;
	private RandomValueRange y;
	private RandomValueRange z;

	public RandomPos(float x1,float x2,float y1,float y2,float z1,float z2){
		// Each pair gives the two bounds of one axis's range.
		this(new RandomValueRange(x1,x2),new RandomValueRange(y1,y2),new RandomValueRange(z1,z2));
	}

	public RandomPos(float x,float y,float z){
		// Single-value ranges, so each float draw returns that fixed coordinate.
		this(new RandomValueRange(x),new RandomValueRange(y),new RandomValueRange(z));
	}

	public RandomPos(RandomValueRange x,RandomValueRange y,RandomValueRange z){
		this.x=x;
		this.y=y;
		this.z=z;
	}

	public float getFloatX(Random rand){
		return x.func_186507_b(rand);
	}

	public float getFloatY(Random rand){
		return y.func_186507_b(rand);
	}

	public float getFloatZ(Random rand){
		return z.func_186507_b(rand);
	}

	public int getIntX(Random rand){
		return x.func_186511_a(rand);
	}

	public int getIntY(Random rand){
		return y.func_186511_a(rand);
	}

	public int getIntZ(Random rand){
		return z.func_186511_a(rand);
	}

	public RandomValueRange getX(){
		return x;
	}

	public RandomValueRange getY(){
		return y;
	}

	public RandomValueRange getZ(){
		return z;
	}

	@Override public NBTTagCompound serializeNBT(){
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74782_a("x",HungerItemUtils.randomValueRangeToNBT(x));
		nbt.func_74782_a("y",HungerItemUtils.randomValueRangeToNBT(y));
		nbt.func_74782_a("z",HungerItemUtils.randomValueRangeToNBT(z));
		return nbt;
	}

	@Override public void deserializeNBT(NBTTagCompound nbt){
		// A missing key gives an empty compound, which is handed to HungerItemUtils unchanged;
		// what that yields is decided there.
		this.x = HungerItemUtils.nbtToRandomValueRange(nbt.func_74775_l("x"));
		this.y = HungerItemUtils.nbtToRandomValueRange(nbt.func_74775_l("y"));
		this.z = HungerItemUtils.nbtToRandomValueRange(nbt.func_74775_l("z"));
	}

	public void write(ByteBuf buf){
		// Two floats per axis, first the range's func_186509_a value and then its func_186512_b
		// value; read must take them in this same order.
		buf.writeFloat(this.x.func_186509_a()).writeFloat(this.x.func_186512_b());
		buf.writeFloat(this.y.func_186509_a()).writeFloat(this.y.func_186512_b());
		buf.writeFloat(this.z.func_186509_a()).writeFloat(this.z.func_186512_b());
	}

	public void read(ByteBuf buf){
		// Java evaluates arguments left to right, so the first float read becomes the first
		// constructor argument, which matches the order write uses.
		this.x=new RandomValueRange(buf.readFloat(),buf.readFloat());
		this.y=new RandomValueRange(buf.readFloat(),buf.readFloat());
		this.z=new RandomValueRange(buf.readFloat(),buf.readFloat());
	}
}
