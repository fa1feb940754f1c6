// Stand-in for Minecraft 1.11.2: only what Hunger Keeper uses.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;

public class CooldownTracker{
    private final Map<Item, int[]> field_185147_a = new HashMap<>(); // item -> {create tick, expire tick}
    private int ticks;

    public float func_185143_a(Item item, float partialTicks){
        int[] c = field_185147_a.get(item);
        if(c==null) return 0;
        return Math.max(0, Math.min(1, (c[1]-(ticks+partialTicks))/(c[1]-c[0])));
    }

    public boolean func_185141_a(Item item){ return func_185143_a(item, 0)>0; }

    public void func_185145_a(Item item, int duration){
        field_185147_a.put(item, new int[]{ticks, ticks+duration});
    }

    public void func_185144_a(){
        ticks++;
        field_185147_a.values().removeIf(c->c[1]<=ticks);
    }
}
