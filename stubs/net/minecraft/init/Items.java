// Stand-in for Minecraft 1.11.2: only what Hunger Keeper uses.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class Items{
    public static final Item field_190931_a = reg("air", new Item());
    public static final Item field_151133_ar = reg("bucket", new Item());
    public static final Item field_151117_aB = reg("milk_bucket", new Item().func_77642_a(field_151133_ar));
    public static final Item field_151131_as = reg("water_bucket", new Item().func_77642_a(field_151133_ar));
    public static final Item field_151079_bi = reg("ender_pearl", new Item());
    public static final Item field_185161_cS = reg("chorus_fruit", new Item());
    public static final Item field_151007_F = reg("string", new Item());
    public static final Item field_151057_cb = reg("name_tag", new Item());
    public static final Item field_151064_bs = reg("magma_cream", new Item());
    public static final Item field_151075_bm = reg("nether_wart", new Item());
    public static final Item field_151102_aT = reg("sugar", new Item());
    public static final Item field_151116_aA = reg("leather", new Item());
    public static final Item field_151065_br = reg("blaze_powder", new Item());
    public static final Item field_151128_bU = reg("quartz", new Item());
    public static final Item field_151114_aO = reg("glowstone_dust", new Item());
    public static final Item field_151072_bj = reg("blaze_rod", new Item());
    public static final Item field_151073_bk = reg("ghast_tear", new Item());
    public static final Item field_151156_bN = reg("nether_star", new Item());
    public static final Item field_151042_j = reg("iron_ingot", new Item());
    public static final Item field_151045_i = reg("diamond", new Item());
    public static final Item field_151166_bC = reg("emerald", new Item());
    public static final Item field_151074_bl = reg("gold_nugget", new Item());

    private static Item reg(String name, Item item){
        // Unlike the game, every item here is a plain Item, and its unlocalized name is its
        // registry name, whereas the game's water bucket is bucketWater and its glowstone dust is
        // yellowDust.
        return GameRegistry.register(item.setRegistryName("minecraft", name).func_77655_b(name));
    }
}
