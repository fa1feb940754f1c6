/*
 * Plain hearthstone with instant-spell particles that reuses the colours of Contents.HEARTHSTONE,
 * which must already be an IHearthstone.
 */
package com.belvador.hungerkeeper.item;

import com.belvador.hungerkeeper.Contents;

import net.minecraft.util.EnumParticleTypes;

public class IHearthstoneSimpleImpl extends IHearthstone{
	public IHearthstoneSimpleImpl(){
		super(EnumParticleTypes.SPELL_INSTANT.func_179348_c(), ((IHearthstone)Contents.HEARTHSTONE).colors);
	}
}
