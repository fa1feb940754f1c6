/*
 * Potion that adds no attribute modifiers, only an icon. The constructor builds a texture path
 * under the hungerkeeper namespace and passes hungerkeeper.effect. plus name to func_76390_b. It
 * then registers itself in field_188414_b at the next id. The draw methods render the 18 by 18
 * texture at fixed offsets in the inventory and HUD.
 */
package com.belvador.hungerkeeper.potion;

import com.belvador.ttmpcore.api.client.SimpleTextureRenderer;

import net.minecraft.client.Minecraft;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class PotionNoneEffect extends Potion{
	private final ResourceLocation texLocation;
	private final SimpleTextureRenderer render;
	
	public PotionNoneEffect(String name, String location, int color) {
		super(true,color);
		this.texLocation = new ResourceLocation("hungerkeeper",location);
		this.render = new SimpleTextureRenderer(texLocation,18,18);
		func_76390_b("hungerkeeper.effect."+name);
		field_188414_b.func_177775_a(field_188414_b.func_148742_b().size(),texLocation,this);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void renderInventoryEffect(int x,int y,PotionEffect effect,Minecraft mc){
		render.drawTexturedRect(mc,x+6,y+7);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void renderHUDEffect(int x,int y,PotionEffect effect,Minecraft mc,float alpha){
		render.drawTexturedRect(mc,x+3,y+3);
	}
}
