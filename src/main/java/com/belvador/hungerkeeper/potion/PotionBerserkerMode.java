/*
 * Berserker potion that keeps its own map of attribute modifiers instead of the inherited one. The
 * constructor registers three modifiers and adds the potion to field_188414_b. When the effect is
 * applied, func_111185_a swaps each stored modifier for one sized by getAttributeModifierAmount,
 * and func_111187_a takes them off again. Both draw methods place an 18 by 18 texture.
 */
package com.belvador.hungerkeeper.potion;

import com.google.common.collect.Maps;
import com.belvador.ttmpcore.api.client.SimpleTextureRenderer;

import java.util.Map;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class PotionBerserkerMode extends Potion{
	/**
	 * Fixed UUIDs let the same modifier be found again on later applications and on removal.
	 */
	private static final UUID KEY_BERSERKER_MODE_SPEED_ATTRIBUTES = UUID.fromString("5D6F0BA2-1186-46AC-B896-C61C5CEE99CC");
	private static final UUID KEY_BERSERKER_MODE_ATK_ATTRIBUTES = UUID.fromString("8C4E9B1F-3A27-4D05-9E6B-2F0D7A61C3B4");
	private static final UUID KEY_BERSERKER_MODE_DMG_ATTRIBUTES = UUID.fromString("E1B7C5D2-6F48-4A93-8C0E-93A45B7D2F16");
	
	private static final ResourceLocation TEXTURE = new ResourceLocation("hungerkeeper","textures/potions/berserker.png");
	
	private final SimpleTextureRenderer render = new SimpleTextureRenderer(TEXTURE,18,18);
	
	public PotionBerserkerMode(){
		super(true,0x800000);
		this.func_76390_b("hungerkeeper.effect.berserkerMode");
		this.registerPotionAttributeModifier(SharedMonsterAttributes.field_111263_d,KEY_BERSERKER_MODE_SPEED_ATTRIBUTES,0.2d,2);
		this.registerPotionAttributeModifier(SharedMonsterAttributes.field_188790_f,KEY_BERSERKER_MODE_ATK_ATTRIBUTES,0.1d,2);
		// This 0 never becomes the damage amount; getAttributeModifierAmount computes it from the
		// amplifier.
		this.registerPotionAttributeModifier(SharedMonsterAttributes.field_111264_e,KEY_BERSERKER_MODE_DMG_ATTRIBUTES,0,0);
		// The id is the size of the collection from func_148742_b, so it follows the entries
		// already registered, with TEXTURE passed alongside.
		Potion.field_188414_b.func_177775_a(Potion.field_188414_b.func_148742_b().size(),TEXTURE,this);
	}
	
	
	/**
	 * Keyed by attribute, so registering one attribute twice keeps only the later modifier.
	 */
	private final Map<IAttribute,AttributeModifier> customAttributeModifierMap = Maps.newHashMap();
	
	public Potion registerPotionAttributeModifier(IAttribute attribute,UUID uuid,double amount,int operation){
		AttributeModifier modifier = new AttributeModifier(uuid,this.func_76393_a(),amount,operation);
		this.customAttributeModifierMap.put(attribute,modifier);
		return this;
	}
	
	@Override
	public void func_111187_a(EntityLivingBase entityLivingBaseIn,AbstractAttributeMap attributeMapIn,int amplifier){
		for(Map.Entry<IAttribute,AttributeModifier> entry: this.customAttributeModifierMap.entrySet()){
			IAttributeInstance attributeInstance = attributeMapIn.func_111151_a(entry.getKey());
			// Entities without the attribute have no instance and are skipped.
			if(attributeInstance!=null) attributeInstance.func_111124_b(entry.getValue());
		}
	}
	
	@Override
	public void func_111185_a(EntityLivingBase entityLivingBaseIn,AbstractAttributeMap attributeMapIn,int amplifier){
		for(Map.Entry<IAttribute,AttributeModifier> entry: this.customAttributeModifierMap.entrySet()){
			IAttributeInstance attributeInstance = attributeMapIn.func_111151_a(entry.getKey());
			if(attributeInstance!=null){
				AttributeModifier modifier = entry.getValue();
				// Removing the previous modifier first keeps one modifier per UUID when the effect
				// is applied again at another amplifier.
				attributeInstance.func_111124_b(modifier);
				attributeInstance.func_111121_a(new AttributeModifier(modifier.func_111167_a(),this.func_76393_a()+" "+amplifier,
						this.getAttributeModifierAmount(amplifier,modifier,entry.getKey()),
						modifier.func_111169_c()));
			}
		}
	}
	
	/**
	 * Returns 2 for field_111263_d or field_188790_f and 0 otherwise, matching the operation
	 * values the constructor gives those modifiers.
	 */
	private int getAmplifierFromAttribute(IAttribute attribute){
		return attribute.equals(SharedMonsterAttributes.field_111263_d)||attribute.equals(SharedMonsterAttributes.field_188790_f) ? 2 : 0;
	}
	
	public double getAttributeModifierAmount(int amplifier,AttributeModifier modifier,IAttribute attribute){
		// Damage grows linearly: amplifier 0 gives 3.0 and amplifier 1 gives 6.0; other attributes
		// defer to super.func_111183_a.
		if(attribute.equals(SharedMonsterAttributes.field_111264_e)) return 3.0d*(amplifier+1);
		else return super.func_111183_a(amplifier,modifier);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void renderInventoryEffect(int x,int y,PotionEffect effect,Minecraft mc){
		// The inventory icon sits 6 right and 7 down from the given origin; the HUD icon below
		// uses 3 and 3.
		render.drawTexturedRect(mc,x+6,y+7);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void renderHUDEffect(int x,int y,PotionEffect effect,Minecraft mc,float alpha){
		render.drawTexturedRect(mc,x+3,y+3);
	}
}
