/*
 * Packet that carries a sound to play at a point for clients within the configured distance. The
 * sound crosses the wire as its registry name and is looked up again on arrival, and the category
 * travels as its enum ordinal.
 */
package com.belvador.hungerkeeper.network;

import com.google.common.base.Objects;
import com.belvador.hungerkeeper.HungerConfig;
import com.belvador.ttmpcore.network.ConfigMessage;

import io.netty.buffer.ByteBuf;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class MessageSound extends MessageTargetPoint{
	@Nullable public SoundEvent sound;
	public SoundCategory category;
	public float volume;
	public float pitch;
	public boolean distanceDelay;
	
	/**
	 * Used for decoding; fromBytes overwrites the null sound, zero volume and every other field.
	 */
	public MessageSound(){
		this(0,Vec3d.field_186680_a,null,SoundCategory.MASTER,0f,0f,false);
	}
	
	public MessageSound(int dimension,Vec3d pos,SoundEvent sound,SoundCategory category,float volume,float pitch,boolean distanceDelay){
		super(dimension,pos,HungerConfig.CLIENT_PACKET_SEND_DISTANCE.get());
		this.sound = sound;
		this.category = category;
		this.volume = volume;
		this.pitch = pitch;
		this.distanceDelay = distanceDelay;
	}
	
	@Override public void fromBytes(ByteBuf buf){
		super.fromBytes(buf);
		// A name the lookup does not match can leave sound null, which ListenerSound and playSound
		// both skip.
		this.sound = SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(ConfigMessage.readString(buf)));
		// Ordinals only line up when both sides share the same SoundCategory order; a number
		// outside values() throws ArrayIndexOutOfBoundsException.
		this.category = SoundCategory.values()[buf.readInt()];
		this.volume = buf.readFloat();
		this.pitch = buf.readFloat();
		this.distanceDelay = buf.readBoolean();
	}
	
	@Override public void toBytes(ByteBuf buf){
		super.toBytes(buf);
		ConfigMessage.writeString(buf,SoundEvent.field_187505_a.func_177774_c(this.sound).toString());
		buf.writeInt(this.category.ordinal());
		buf.writeFloat(this.volume).writeFloat(this.pitch);
		buf.writeBoolean(this.distanceDelay);
	}
	
	@SideOnly(Side.CLIENT)
	public void playSound(){
		if(this.sound!=null){
			// The lambda runs later through func_152344_a and reads the fields at that moment,
			// placing the sound at pos.
			Minecraft.func_71410_x().func_152344_a(()->{
				Minecraft.func_71410_x().field_71441_e.func_184134_a(this.pos.field_72450_a,this.pos.field_72448_b,this.pos.field_72449_c,
						this.sound,this.category,this.volume,this.pitch,this.distanceDelay);
			});
		}
	}
	
	@Override public String toString(){
		return Objects.toStringHelper(this)
				.add("pos",pos)
				.add("dimension",dimension)
				.add("range",range)
				.add("sound",sound==null ? null : sound.func_187503_a())
				.add("category",category.func_187948_a())
				.add("volume",volume)
				.add("pitch",pitch)
				.add("distanceDelay",distanceDelay)
				.toString();
	}
}
