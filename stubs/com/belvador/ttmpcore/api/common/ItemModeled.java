// Stand-in for TTMP Core (the maker's library), written from Hunger Keeper's calls.
package com.belvador.ttmpcore.api.common;

import net.minecraft.item.Item;

/** An item whose model the client registers; there is no client model here. */
public class ItemModeled extends Item{
}
