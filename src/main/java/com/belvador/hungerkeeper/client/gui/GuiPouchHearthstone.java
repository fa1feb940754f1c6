/*
 * Draws a container screen for a ContainerPouchInventory: a 176 by 169 background from the
 * hearthstone_pouch texture, and two white text labels in the foreground pass. Both label strings
 * are read on every foreground pass, one from the container's cap and one from its player.
 */
package com.belvador.hungerkeeper.client.gui;

import com.belvador.hungerkeeper.inventory.ContainerPouchInventory;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;

public class GuiPouchHearthstone extends GuiContainer{
	private static final ResourceLocation TEXTURE = new ResourceLocation("hungerkeeper", "textures/gui/hearthstone_pouch.png");
	private final ContainerPouchInventory container;

	public GuiPouchHearthstone(ContainerPouchInventory container){
		super(container);
		this.container = container;
		// The background pass draws a region of exactly this width and height from the texture, so
		// changing these numbers changes what part of the texture is shown.
		this.field_146999_f = 176;
		this.field_147000_g = 169;
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY){
		String s = this.container.cap.func_70005_c_();
		// Half of field_146999_f (88) minus half of func_78256_a(s) centres the text; if that call
		// returns 60, the text starts at x 58, and y -11 places it above the background's top
		// edge.
		this.field_146289_q.func_78276_b(s, this.field_146999_f/2-this.field_146289_q.func_78256_a(s)/2, -11, 0xFFFFFF);
		// The second label sits at x 8, y 169 - 100 = 69.
		this.field_146289_q.func_78276_b(this.container.player.field_71071_by.func_145748_c_().func_150260_c(), 8, this.field_147000_g-100, 0xFFFFFF);
	}
	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY){
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.func_110434_K().func_110577_a(TEXTURE);
		// Copies the top-left 176 by 169 region of the bound texture to the screen position held
		// in field_147003_i and field_147009_r.
		this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
	}
}
