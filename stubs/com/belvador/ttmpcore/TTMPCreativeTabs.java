// Stand-in for TTMP Core (the maker's library), written from Hunger Keeper's calls.
package com.belvador.ttmpcore;

import com.belvador.ttmpcore.api.common.TCreativeTab;

public class TTMPCreativeTabs{
    public static final TCreativeTab tabTTMPBlocks = new TCreativeTab("ttmp_blocks");
    public static final TCreativeTab tabTTMPTools = TCreativeTab.TOOL;
}
