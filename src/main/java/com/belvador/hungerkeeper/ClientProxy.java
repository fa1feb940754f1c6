/*
 * Binds a special renderer for TileEntityTavern on the client. It draws a label with
 * te.func_70005_c_() only when te.func_145818_k_() holds and the dispatcher's field_190057_j
 * points at this tile entity's own position. The draw point is first moved along the EnumFacing
 * held in that result, so the label is offset toward that face.
 */
package com.belvador.hungerkeeper;

import com.belvador.hungerkeeper.tileentity.TileEntityTavern;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;

public class ClientProxy extends CommonProxy{
    @Override
    public void registerRenderer(FMLInitializationEvent event){
        ClientRegistry.bindTileEntitySpecialRenderer(TileEntityTavern.class, new TileEntitySpecialRenderer<TileEntityTavern>(){
            @Override
            public void func_180535_a(TileEntityTavern te, double x, double y, double z, float partialTicks, int destroyStage){
                // field_190057_j is null-checked before its position is compared. A result
                // pointing at any other position draws nothing.
                if(te.func_145818_k_()&&field_147501_a.field_190057_j!=null&&te.func_174877_v().equals(field_147501_a.field_190057_j.func_178782_a())){
                    switch(field_147501_a.field_190057_j.field_178784_b){
                        case EAST:
                            x += .5;
                            break;
                        case NORTH:
                            z -= .5;
                            break;
                        case SOUTH:
                            z += .5;
                            break;
                        case WEST:
                            x -= .5;
                            break;
                        case UP:
                            y += .5;
                            break;
                        case DOWN:
                            // DOWN moves a full block rather than half. After the switch, y is
                            // lowered a further half block for every face.
                            y -= 1d;
                            break;
                    }
                    // func_190053_a is set true only around this one label draw and reset to false
                    // right after, so the setting does not carry into later renders.
                    func_190053_a(true);
                    func_190052_a(te, te.func_70005_c_(), x, y-.5, z, 12);
                    func_190053_a(false);
                }
            }
        });
    }
}
