// Stand-in for TTMP Core (the maker's library), written from Hunger Keeper's calls.
package com.belvador.ttmpcore.api.common;

import net.minecraft.creativetab.CreativeTabs;

/** A creative tab made the first time it is asked for. */
public class TCreativeTab{
    public static final TCreativeTab TOOL = new TCreativeTab("ttmp_tools");
    private final String label;
    private CreativeTabs tab;

    public TCreativeTab(String label){
        this.label = label;
    }

    public CreativeTabs get(){
        if(tab==null) tab = new CreativeTabs(label){};
        return tab;
    }
}
