/*
 * Client handler for MessageSound that plays the carried sound only when one was resolved;
 * playSound does its own queuing, so nothing else runs on the network thread.
 */
package com.belvador.hungerkeeper.network;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ListenerSound implements IMessageHandler<MessageSound,IMessage>{
	@SideOnly(Side.CLIENT)
	@Override public IMessage onMessage(MessageSound message, MessageContext ctx){
		if(message.sound!=null) message.playSound();
		return null;
	}
}
