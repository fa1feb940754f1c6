/*
 * Client handler for MessageParticle. It takes the particle manager from the Minecraft instance
 * and queues one task through func_152344_a. That task calls addEffect particleAmount times, so
 * each call spawns one particle.
 */
package com.belvador.hungerkeeper.network;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.ParticleManager;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ListenerParticle implements IMessageHandler<MessageParticle,IMessage>{
	@SideOnly(Side.CLIENT)
	@Override public IMessage onMessage(MessageParticle message, MessageContext ctx){
		ParticleManager effectHandler = Minecraft.func_71410_x().field_71452_i;
		Minecraft.func_71410_x().func_152344_a(()->{
			for(int i = 0; i<message.particleAmount; i++) message.addEffect(effectHandler);
		});
		// Returning null sends no reply message back.
		return null;
	}
	
}
