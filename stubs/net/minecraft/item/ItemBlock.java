// Stand-in for Minecraft 1.11.2: only what Hunger Keeper uses.
package net.minecraft.item;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemBlock extends Item{
    public final Block field_150939_a;

    public ItemBlock(Block block){
        field_150939_a = block;
    }

    /** Places the block on the clicked face, or in the clicked space if it is air. */
    @Override public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ){
        // Only air counts as free here and the default state goes in; Minecraft also fills
        // replaceable blocks and picks a placement state.
        if(!world.func_175623_d(pos)) pos = pos.func_177972_a(facing);
        ItemStack stack = player.func_184586_b(hand);
        if(stack.func_190926_b()||!world.func_175623_d(pos)) return EnumActionResult.FAIL;
        world.func_175656_a(pos, field_150939_a.func_176223_P());
        stack.func_190918_g(1);
        return EnumActionResult.SUCCESS;
    }

    @Override public String func_77658_a(){ return field_150939_a.func_149739_a(); }

    @Override public void func_77624_a(ItemStack stack, EntityPlayer player, List<String> tooltip, boolean advanced){
        field_150939_a.func_190948_a(stack, player, tooltip, advanced);
    }
}
