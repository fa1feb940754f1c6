// Stand-in for Forge 1.11.2: only what Hunger Keeper uses.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class OreDictionary{
    public static final int WILDCARD_VALUE = 32767;
    private static final Map<String, List<ItemStack>> ORES = new HashMap<>();

    static{ // the vanilla names Forge registers itself
        registerOre("nuggetGold", new ItemStack(Items.field_151074_bl));
        registerOre("ingotIron", new ItemStack(Items.field_151042_j));
        registerOre("gemDiamond", new ItemStack(Items.field_151045_i));
        registerOre("gemEmerald", new ItemStack(Items.field_151166_bC));
        registerOre("logWood", new ItemStack(Blocks.field_150364_r, 1, WILDCARD_VALUE));
        registerOre("treeLeaves", new ItemStack(Blocks.field_150362_t, 1, WILDCARD_VALUE));
        registerOre("blockGlass", new ItemStack(Blocks.field_150359_w));
    }

    public static void registerOre(String name, ItemStack ore){
        getOres(name).add(ore);
    }

    public static List<ItemStack> getOres(String name){
        return ORES.computeIfAbsent(name, k->new ArrayList<>());
    }

    /** The same item, with the same metadata unless the target's is the wildcard and matching is not strict. */
    public static boolean itemMatches(ItemStack target, ItemStack input, boolean strict){
        if(input.func_190926_b()||target.func_190926_b()) return input.func_190926_b()&&target.func_190926_b();
        return target.func_77973_b()==input.func_77973_b()&&(target.func_77952_i()==WILDCARD_VALUE&&!strict||target.func_77952_i()==input.func_77952_i());
    }
}
