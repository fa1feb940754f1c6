/*
 * Base for packets bound to a dimension, position and range. Subclasses write this header before
 * their own fields, and sendToAllAround turns it into a TargetPoint so that TTMPMod.network
 * delivers the packet to players near pos.
 */
package com.belvador.hungerkeeper.network;

import com.belvador.ttmpcore.TTMPMod;

import io.netty.buffer.ByteBuf;

import net.minecraft.util.math.Vec3d;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class MessageTargetPoint implements IMessage{
	protected int dimension;
	protected Vec3d pos;
	protected double range;
	
	protected MessageTargetPoint(int dimension,Vec3d pos,double range){
		this.dimension = dimension;
		this.pos = pos;
		this.range = range;
	}
	
	protected MessageTargetPoint(int dimension,double x,double y,double z,double range){
		this(dimension,new Vec3d(x,y,z),range);
	}
	
	protected MessageTargetPoint(NetworkRegistry.TargetPoint tp){
		this(tp.dimension,tp.x,tp.y,tp.z,tp.range);
	}
	
	public NetworkRegistry.TargetPoint getTargetPoint(){
		// A new TargetPoint is built on each call, so changes to pos or range apply to the next
		// send.
		return new NetworkRegistry.TargetPoint(this.dimension,this.pos.field_72450_a,this.pos.field_72448_b,this.pos.field_72449_c,this.range);
	}
	
	public void sendToAllAround(){
		TTMPMod.network.sendToAllAround(this,this.getTargetPoint());
	}
	
	@Override
	public void fromBytes(ByteBuf buf){
		// The header is one int and four doubles, 36 bytes, read in the same order toBytes writes
		// them.
		dimension = buf.readInt();
		pos = new Vec3d(buf.readDouble(),buf.readDouble(),buf.readDouble());
		range = buf.readDouble();
	}
	
	@Override
	public void toBytes(ByteBuf buf){
		buf.writeInt(dimension);
		buf.writeDouble(pos.field_72450_a).writeDouble(pos.field_72448_b).writeDouble(pos.field_72449_c);
		buf.writeDouble(range);
	}
}
