// Stand-in for Minecraft 1.11.2: only what Hunger Keeper uses.
package net.minecraft.block;

import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block>{
    public static final RegistryNamespaced<ResourceLocation, Block> field_149771_c = new RegistryNamespaced<>();
    protected final Material field_149764_J;
    private String unlocalizedName;
    private final IBlockState defaultState = new IBlockState(){
        @Override public Block func_177230_c(){ return Block.this; }
        @Override public Material func_185904_a(){ return field_149764_J; }
        @Override public boolean isSideSolid(IBlockAccess world, BlockPos pos, EnumFacing side){ return field_149764_J.func_76220_a(); }
    };

    public Block(Material material){
        field_149764_J = material;
    }

    public IBlockState func_176223_P(){ return defaultState; }

    /**
     * This and the setters below only return this; Minecraft's Block stores the sound, hardness,
     * light, unbreakability, resistance and creative tab.
     */
    public Block func_149672_a(SoundType sound){ return this; }

    public Block func_149663_c(String name){
        unlocalizedName = name;
        return this;
    }

    public String func_149739_a(){ return "tile."+unlocalizedName; }

    public Block func_149711_c(float hardness){ return this; }
    public Block func_149715_a(float light){ return this; }
    public Block func_149722_s(){ return this; }
    public Block func_149752_b(float resistance){ return this; }
    public Block func_149647_a(CreativeTabs tab){ return this; }

    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ){
        return false;
    }

    public void func_190948_a(ItemStack stack, EntityPlayer player, List<String> tooltip, boolean advanced){}

    /**
     * Here no block is a bed; Forge's Block answers true for the vanilla bed and gives a safe spot
     * beside it.
     */
    public boolean isBed(IBlockState state, IBlockAccess world, BlockPos pos, Entity player){ return false; }

    public BlockPos getBedSpawnPosition(IBlockState state, IBlockAccess world, BlockPos pos, EntityPlayer player){ return null; }
}
