/*
 * Defines a single-stack hearthstone that, when a server-side player carrying it dies, takes it
 * out of the inventory, marks it active with the death position and dimension, and stores the
 * serialized stack in the player's persisted entity data. On respawn the stack is handed back and
 * the stored copy removed. While the active flag is set, nbtCheck, getDestinationDimension and
 * getPositionToWarp send the next warp to the recorded death spot instead of the inherited
 * destination. Reading that position clears the flag, so later uses fall back to the parent
 * behaviour; the flag also drives the "activated" model property.
 */
package com.belvador.hungerkeeper.event;

import com.belvador.hungerkeeper.item.IHearthstoneChanneling;
import com.belvador.ttmpcore.TTMPCreativeTabs;
import com.belvador.ttmpcore.api.util.NBTUtils;
import com.belvador.ttmpcore.api.util.TTMPItemUtils;

import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.Constants;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

public class ItemHearthstoneCrimson extends IHearthstoneChanneling implements Predicate<ItemStack>{
    public static final String KEY_CRIMSON_ACTIVE = ".crimsonHsActive";
    public static final String KEY_CRIMSON_POS = ".crimsonPos";
    public static final String KEY_CRIMSON_DIM = ".crimsonDim";
    public static final String KEY_ITEMSTACK_DATA = ".itemStackData";

    public ItemHearthstoneCrimson(){
        super(new int[]{0xff0000});
        func_77625_d(1);
        func_77637_a(TTMPCreativeTabs.tabTTMPTools.get());
        setRegistryName("hungerkeeper", "hearthstoneCrimson");
        func_77655_b("hearthstoneCrimson");

        // The model property is 1 only when the stack has a tag with the active flag set, and 0
        // otherwise, including for stacks with no tag at all.
        func_185043_a(new ResourceLocation("activated"), (stack, world, ent) -> {
            if(stack.func_77942_o()&&stack.func_77978_p().func_74767_n(KEY_CRIMSON_ACTIVE)) return 1;
            else return 0;
        });

        // Registers this instance on the Forge bus so the @SubscribeEvent handlers below receive
        // events.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void createHearthstone(CreateHearthstoneEvent e){
        // Skips events another hearthstone already claimed; cancelling after filling in the stack
        // marks it as handled for later handlers that check the same way.
        if(e.isCanceled()) return;
        if(e.heldItem.func_77973_b().equals(this)){
            e.setBasicInformationToStack(e.heldItem);
            e.setCanceled(true);
        }
    }

    @SubscribeEvent
    public void onDeath(LivingDeathEvent e){
        // Acts only on the server side and only for players.
        if(e.isCanceled()||e.getEntity().field_70170_p.field_72995_K||!(e.getEntity() instanceof EntityPlayer)) return;
        EntityPlayer player = (EntityPlayer)e.getEntity();
        if(TTMPItemUtils.hasItemStack(player.field_71071_by, this)){
            ItemStack stack = TTMPItemUtils.getCorrectItemStack(player, this);
            // kept out of the death drops, handed back on respawn
            player.field_71071_by.func_184437_d(stack);
            NBTTagCompound playerNbt = player.getEntityData().func_74775_l("PlayerPersisted");
            // A stack without a tag gets a fresh compound, which the setTagCompound call below
            // attaches.
            NBTTagCompound nbt = stack.func_77942_o() ? stack.func_77978_p() : new NBTTagCompound();
            nbt.func_74757_a(KEY_CRIMSON_ACTIVE, true);
            nbt.func_74782_a(KEY_CRIMSON_POS, NBTUtils.BLOCKPOS_SERIALIZER.serialize(player.func_180425_c()));
            nbt.func_74768_a(KEY_CRIMSON_DIM, player.field_70170_p.field_73011_w.getDimension());
            stack.func_77982_d(nbt);
            // The whole stack, tag included, is stored in the persisted compound so onRevive can
            // rebuild it after respawn.
            playerNbt.func_74782_a(KEY_ITEMSTACK_DATA, stack.serializeNBT());
            // Writing the compound back is needed when it was absent, because getCompoundTag then
            // returned a new compound not attached to the entity data.
            player.getEntityData().func_74782_a("PlayerPersisted", playerNbt);
        }
    }

    @SubscribeEvent
    public void onRevive(PlayerEvent.PlayerRespawnEvent e){
        if(e.player.field_70170_p.field_72995_K) return;
        NBTTagCompound nbt = e.player.getEntityData().func_74775_l("PlayerPersisted");
        // Acts only if onDeath stored a stack; removing the key afterwards keeps a later respawn
        // from handing out a second copy.
        if(nbt.func_150297_b(KEY_ITEMSTACK_DATA, Constants.NBT.TAG_COMPOUND)){
            TTMPItemUtils.giveStackToPlayer(e.player, new ItemStack(nbt.func_74775_l(KEY_ITEMSTACK_DATA)));
            nbt.func_82580_o(KEY_ITEMSTACK_DATA);
        }
    }

    @Override
    protected boolean nbtCheck(@Nullable NBTTagCompound tag){
        if(tag!=null){
            // An active stack is valid only if both the position compound and the integer
            // dimension are present; a missing tag is never valid.
            if(tag.func_74767_n(KEY_CRIMSON_ACTIVE))
                return tag.func_150297_b(KEY_CRIMSON_POS, Constants.NBT.TAG_COMPOUND)&&tag.func_150297_b(KEY_CRIMSON_DIM, Constants.NBT.TAG_INT);
            else
                return super.nbtCheck(tag);
        }else return false;
    }

    @Override
    protected World getDestinationDimension(ItemStack item, World worldIn, EntityPlayer playerIn){
        if(item.func_77978_p().func_74767_n(KEY_CRIMSON_ACTIVE)){
            int destDim = item.func_77978_p().func_74762_e(KEY_CRIMSON_DIM);
            // Stays in the current world when the stored dimension matches, and otherwise asks the
            // server for the world with that dimension id.
            if(worldIn.field_73011_w.getDimension()==destDim) return worldIn;
            else return worldIn.func_73046_m().func_71218_a(destDim);
        }else return super.getDestinationDimension(item, worldIn, playerIn);
    }

    @Override
    @Nullable
    protected Vec3d getPositionToWarp(ItemStack item, World worldIn, EntityPlayer playerIn){
        if(item.func_77978_p().func_74767_n(KEY_CRIMSON_ACTIVE)){
            // Clearing the flag before returning makes the death-spot warp one-shot, so the next
            // use takes the inherited path.
            item.func_77978_p().func_74757_a(KEY_CRIMSON_ACTIVE, false);
            return new Vec3d(NBTUtils.BLOCKPOS_SERIALIZER.deserialize(item.func_179543_a(KEY_CRIMSON_POS)));
        }else return super.getPositionToWarp(item, worldIn, playerIn);
    }

    @Override
    public int func_77626_a(ItemStack stack){
        // Channelling takes 300 ticks, which is 15 seconds at 20 ticks per second.
        return 300;
    }

    @Override
    public int getCooldown(ItemStack item, Entity ent){
        // Doubles the inherited cooldown, so a base of 100 becomes 200.
        return super.getCooldown(item, ent)*2;
    }

    @Override
    public EnumRarity func_77613_e(ItemStack stack){
        return EnumRarity.EPIC;
    }

    @Override
    public boolean test(ItemStack stack){
        // Matches any stack whose item is this instance, whatever its tag or damage.
        return stack.func_77973_b().equals(this);
    }
}
