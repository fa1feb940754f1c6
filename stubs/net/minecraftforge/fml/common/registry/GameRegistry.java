// Stand-in for Forge 1.11.2: only what Hunger Keeper uses.
package net.minecraftforge.fml.common.registry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.potion.Potion;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraftforge.oredict.ShapedOreRecipe;
import net.minecraftforge.oredict.ShapelessOreRecipe;

public class GameRegistry{
    public static <K extends IForgeRegistryEntry<?>> K register(K entry){
        if(entry instanceof Item){
            add(Item.field_150901_e, entry.getRegistryName(), (Item)entry);
            if(entry instanceof ItemBlock) Item.field_179220_a.put(((ItemBlock)entry).field_150939_a, (Item)entry);
        }else if(entry instanceof Block) add(Block.field_149771_c, entry.getRegistryName(), (Block)entry);
        else add(Potion.field_188414_b, entry.getRegistryName(), (Potion)entry);
        return entry;
    }

    private static <V> void add(RegistryNamespaced<ResourceLocation, V> registry, ResourceLocation name, V value){
        registry.func_177775_a(registry.func_148742_b().size(), name, value);
    }

    public static void registerTileEntity(Class<? extends TileEntity> type, String id){
        add(TileEntity.field_190562_f, new ResourceLocation(id), type);
    }

    public static void addRecipe(IRecipe recipe){
        CraftingManager.func_77594_a().func_77592_b().add(recipe);
    }

    /** A vanilla shaped recipe: rows, then character and ingredient pairs. */
    public static void addRecipe(ItemStack output, Object... params){
        // Built as an ore recipe here, so ore names work; Forge hands this to the vanilla crafting
        // manager, which makes a vanilla shaped recipe.
        addRecipe(new ShapedOreRecipe(output, params));
    }

    public static void addShapelessRecipe(ItemStack output, Object... params){
        addRecipe(new ShapelessOreRecipe(output, params));
    }
}
