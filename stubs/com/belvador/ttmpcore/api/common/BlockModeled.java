// Stand-in for TTMP Core (the maker's library), written from Hunger Keeper's calls.
package com.belvador.ttmpcore.api.common;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/** A block whose model the client registers; there is no client model here. */
public class BlockModeled extends Block{
    public BlockModeled(Material material){
        super(material);
    }
}
