// Stand-in for Minecraft 1.11.2: only what Hunger Keeper uses.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.fml.common.registry.GameRegistry;

/** Air's item is Items' air; every other block here is solid, with its own item. */
public class Blocks{
    public static final Block field_150350_a = GameRegistry.register(new Block(Material.field_151579_a).setRegistryName("minecraft", "air"));
    public static final Block field_150348_b = reg("stone");
    public static final Block field_150325_L = reg("wool");
    public static final Block field_150404_cg = reg("carpet");
    public static final Block field_150343_Z = reg("obsidian");
    public static final Block field_150425_aM = reg("soul_sand");
    public static final Block field_150449_bY = reg("quartz_ore");
    public static final Block field_150370_cb = reg("quartz_stairs");
    public static final Block field_150371_ca = reg("quartz_block");
    public static final Block field_150426_aN = reg("glowstone");
    public static final Block field_189878_dg = reg("nether_wart_block");
    public static final Block field_150364_r = reg("log");
    public static final Block field_150362_t = reg("leaves");
    public static final Block field_150359_w = reg("glass");

    private static Block reg(String name){
        // Unlike the game, every block gets rock material and an unlocalized name equal to its
        // registry name, whereas the game names wool cloth and gives it cloth material.
        Block block = GameRegistry.register(new Block(Material.field_151576_e).setRegistryName("minecraft", name).func_149663_c(name));
        GameRegistry.register(new ItemBlock(block).setRegistryName("minecraft", name));
        return block;
    }
}
