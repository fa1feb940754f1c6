/*
 * Packet for a burst of coloured particles around a point, sent to clients within the configured
 * distance. The server fills it through the full constructor; the client makes an empty one, fills
 * it in fromBytes after the MessageTargetPoint header, and the listener then calls addEffect once
 * per particle. toBytes and fromBytes must keep the same field order.
 */
package com.belvador.hungerkeeper.network;

import com.google.common.base.Objects;
import com.belvador.hungerkeeper.HungerConfig;
import com.belvador.ttmpcore.TTMPMod;
import com.belvador.hungerkeeper.math.RandomPos;

import io.netty.buffer.ByteBuf;

import java.util.Random;

import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.apache.commons.lang3.ArrayUtils;

public class MessageParticle extends MessageTargetPoint{
	private static final int[] WHITE = new int[]{0xFFFFFF};
	
	public int particleId;
	public int particleAmount;
	
	public Vec3d rad;
	public RandomPos rPos;
	
	public int[] colors;
	public int[] params;
	
	/**
	 * The fresh RandomPos is needed because fromBytes reads into the existing rPos instead of
	 * creating one; on the client the empty colors leave colors null until fromBytes fills it.
	 */
	public MessageParticle(){
		this(0,Vec3d.field_186680_a,0,Vec3d.field_186680_a,new RandomPos(0f,0f,0f),1,ArrayUtils.EMPTY_INT_ARRAY,ArrayUtils.EMPTY_INT_ARRAY);
	}
	
	public MessageParticle(int dimension,Vec3d vec,int particleId,Vec3d rad,RandomPos rPos,int particleAmount,int[] colors,int ... params){
		super(dimension,vec,HungerConfig.CLIENT_PACKET_SEND_DISTANCE.get());
		// Zero or negative counts throw before any field is set.
		if(particleAmount<=0) throw new IllegalArgumentException("particleAmount <= 0.");
		this.particleId = particleId;
		this.particleAmount = particleAmount;
		this.rad = rad;
		this.rPos = rPos;
		// An empty colour list is replaced by WHITE, with a warning, only on the server side; on
		// the client colors stays unset.
		if(colors.length>0) this.colors = colors;
		else{
			if(FMLCommonHandler.instance().getEffectiveSide().isServer()){
				TTMPMod.logger.warn("Empty color arguments on MessageParticle.");
				this.colors = WHITE;
			}
		}
		this.params = params;
	}
	
	@Override
	public void fromBytes(ByteBuf buf){
		super.fromBytes(buf);
		this.particleId = buf.readInt();
		this.particleAmount = buf.readInt();
		this.rad = new Vec3d(buf.readDouble(),buf.readDouble(),buf.readDouble());
		this.rPos.read(buf);
		this.colors = new int[readArrayLength(buf)];
		for(int i = 0; i<this.colors.length; i++) this.colors[i] = buf.readInt();
		this.params = new int[readArrayLength(buf)];
		for(int i = 0; i<this.params.length; i++) this.params[i] = buf.readInt();
	}
	
	/**
	 * Each element takes 4 bytes, so a longer length cannot be read; e.g. with 20 bytes left after
	 * the count at most 5 entries pass, and a negative count is refused too.
	 */
	private static int readArrayLength(ByteBuf buf){
		int length = buf.readInt();
		if(length<0||length>buf.readableBytes()/4) throw new IndexOutOfBoundsException("Invalid array length: "+length);
		return length;
	}
	
	@Override
	public void toBytes(ByteBuf buf){
		super.toBytes(buf);
		buf.writeInt(this.particleId);
		buf.writeInt(this.particleAmount);
		buf.writeDouble(rad.field_72450_a).writeDouble(rad.field_72448_b).writeDouble(rad.field_72449_c);
		this.rPos.write(buf);
		buf.writeInt(this.colors.length);
		for(int i = 0; i<this.colors.length; i++) buf.writeInt(this.colors[i]);
		buf.writeInt(this.params.length);
		for(int i = 0; i<this.params.length; i++) buf.writeInt(this.params[i]);
	}
	
	@SideOnly(Side.CLIENT)
	public void addEffect(ParticleManager effectRenderer){
		// Each particle picks one entry of colors at random and shifts each axis by
		// (random-0.5)*rad, so with pos.x 10 and rad.x 2 the x lands in [9, 11).
		Random rng = TTMPMod.RNG;
		int currentColor = this.colors[rng.nextInt(this.colors.length)];
		Particle p = effectRenderer.func_178927_a(
				this.particleId,
				pos.field_72450_a+(rng.nextDouble()-.5d)*rad.field_72450_a,
				pos.field_72448_b+(rng.nextDouble()-.5d)*rad.field_72448_b,
				pos.field_72449_c+(rng.nextDouble()-.5d)*rad.field_72449_c,
				rPos.getFloatX(rng),rPos.getFloatY(rng),rPos.getFloatZ(rng),
				this.params);
		if(p!=null) this.setParticleColor(p,currentColor,rng);
	}
	@SideOnly(Side.CLIENT)
	private void setParticleColor(Particle p,int currentColor,Random rng){
		// Splits a packed 0xRRGGBB int into 0–1 floats, e.g. 0xFF8000 gives r 1.0, g about 0.502,
		// b 0; chroma then scales all three by one factor in [0.75, 1).
		float r = ((currentColor>>16)&0xFF)/255f;
		float g = ((currentColor>>8)&0xFF)/255f;
		float b = (currentColor&0xFF)/255f;
		float chroma = 3/4f+rng.nextFloat()*1/4f;
		p.func_70538_b(r*chroma,g*chroma,b*chroma);
		// Draws a fresh value from rPos's Y range, independent of the Y value passed when
		// spawning.
		p.func_70543_e(rPos.getFloatY(rng));
	}
	
	@Override public String toString(){
		return Objects.toStringHelper(this)
				.add("pos",pos)
				.add("dimension",dimension)
				.add("range",range)
				.add("rad",rad)
				.add("particleId",particleId)
				.add("particleAmount",particleAmount)
				.add("rPos",rPos)
				.add("colors",colors)
				.add("params",params)
				.toString();
	}
}
