// Stand-in for Minecraft 1.11.2: only what Hunger Keeper uses.
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.fml.common.registry.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item>{
    public static final RegistryNamespaced<ResourceLocation, Item> field_150901_e = new RegistryNamespaced<>();
    public static final Map<Block, Item> field_179220_a = new HashMap<>(); // block -> its item
    protected static final Random field_77697_d = new Random();
    protected boolean field_77787_bX; // has subtypes
    private int maxDamage;
    private String unlocalizedName;
    private Item containerItem;
    private final Map<ResourceLocation, IItemPropertyGetter> properties = new HashMap<>();

    public static Item func_111206_d(String id){
        // Unlike the game, never falls back to reading the string as a numeric item id.
        return field_150901_e.func_82594_a(new ResourceLocation(id));
    }

    public static Item func_150898_a(Block block){
        return field_179220_a.getOrDefault(block, Items.field_190931_a);
    }

    /**
     * The size is dropped; the game stores it as the item's maximum stack size.
     */
    public Item func_77625_d(int size){ return this; } // stacks are never merged here

    /**
     * The tab is dropped; the game records it.
     */
    public Item func_77637_a(CreativeTabs tab){ return this; }

    public Item func_77655_b(String name){
        unlocalizedName = name;
        return this;
    }

    public String func_77658_a(){ return "item."+unlocalizedName; }
    public String func_77667_c(ItemStack stack){ return func_77658_a(); }
    public String func_77653_i(ItemStack stack){ return I18n.func_74838_a(func_77667_c(stack)+".name").trim(); }

    public Item func_77656_e(int damage){
        maxDamage = damage;
        return this;
    }

    public int getMaxDamage(ItemStack stack){ return maxDamage; }

    public Item func_77627_a(boolean hasSubtypes){
        field_77787_bX = hasSubtypes;
        return this;
    }

    public Item func_77642_a(Item container){
        containerItem = container;
        return this;
    }

    public ItemStack getContainerItem(ItemStack stack){
        return containerItem==null ? ItemStack.field_190927_a : new ItemStack(containerItem);
    }

    public void func_185043_a(ResourceLocation key, IItemPropertyGetter getter){
        properties.put(key, getter);
    }

    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand){
        return new ActionResult<>(EnumActionResult.PASS, player.func_184586_b(hand));
    }

    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ){
        return EnumActionResult.PASS;
    }

    public EnumAction func_77661_b(ItemStack stack){ return EnumAction.NONE; }
    public int func_77626_a(ItemStack stack){ return 0; }
    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean isSelected){}
    public ItemStack func_77654_b(ItemStack stack, World world, EntityLivingBase entity){ return stack; }
    public void func_77615_a(ItemStack stack, World world, EntityLivingBase entity, int timeLeft){}
    public void func_77624_a(ItemStack stack, EntityPlayer player, List<String> tooltip, boolean advanced){}
    /**
     * The game gives rare to an enchanted stack.
     */
    public EnumRarity func_77613_e(ItemStack stack){ return EnumRarity.COMMON; }
    public void func_150895_a(Item item, CreativeTabs tab, NonNullList<ItemStack> list){ list.add(new ItemStack(item)); }
    /**
     * Skips the game's check that the item can take damage at all.
     */
    public boolean showDurabilityBar(ItemStack stack){ return stack.func_77952_i()>0; }
    public double getDurabilityForDisplay(ItemStack stack){ return (double)stack.func_77952_i()/stack.func_77958_k(); }
    public ICapabilityProvider initCapabilities(ItemStack stack, NBTTagCompound nbt){ return null; }

    @Override public String toString(){ return String.valueOf(getRegistryName()); }
}
