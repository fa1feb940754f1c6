// Stand-in for TTMP Core (the maker's library), written from Hunger Keeper's calls.
package com.belvador.ttmpcore.api.block;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/** A block whose item model the client registers by name; there is no client model here. */
public class IModelRegisterableBlock extends Block{
    public IModelRegisterableBlock(Material material){
        super(material);
    }
}
