// Stand-in for Minecraft 1.11.2: only what Hunger Keeper uses.
package net.minecraft.server.management;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class PlayerInteractionManager{
    /** Right-click in the air: the held item's use, whose result goes back into the hand. */
    public EnumActionResult processRightClick(EntityPlayer player, World world, ItemStack stack, EnumHand hand){
        // No cooldown or spectator check here; Minecraft passes while the item cools down.
        ActionResult<ItemStack> result = stack.func_77973_b().func_77659_a(world, player, hand);
        ItemStack held = result.func_188398_b();
        player.func_184611_a(hand, held.func_190926_b() ? ItemStack.field_190927_a : held);
        return result.func_188397_a();
    }

    /** Right-click on a block: the block's own use, unless the player sneaks with something in hand; then the held item's. */
    public EnumActionResult processRightClickBlock(EntityPlayer player, World world, ItemStack stack, EnumHand hand, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ){
        if(!player.func_70093_af()||player.func_184586_b(EnumHand.MAIN_HAND).func_190926_b()&&player.func_184586_b(EnumHand.OFF_HAND).func_190926_b()){
            IBlockState state = world.func_180495_p(pos);
            if(state.func_177230_c().func_180639_a(world, pos, state, player, hand, facing, hitX, hitY, hitZ)) return EnumActionResult.SUCCESS;
        }
        if(stack.func_190926_b()) return EnumActionResult.PASS;
        return stack.func_77973_b().func_180614_a(player, world, pos, hand, facing, hitX, hitY, hitZ);
    }
}
