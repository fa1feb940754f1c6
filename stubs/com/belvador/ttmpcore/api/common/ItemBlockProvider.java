// Stand-in for TTMP Core (the maker's library), written from Hunger Keeper's calls.
package com.belvador.ttmpcore.api.common;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;

/** A block that gives the item it is registered with. */
public interface ItemBlockProvider{
    ItemBlock getItemBlock(Block inst);
}
