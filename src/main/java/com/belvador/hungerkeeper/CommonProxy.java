/*
 * Groups the mod's setup steps by lifecycle phase, each method taking the FML event of its phase.
 * Pre-init loads config and registers the tavern tile entity and ore names. Init registers
 * capabilities, config-gated recipes, event handlers, the renderer hook and a waila message, and
 * post-init adds a tick task. ClientProxy overrides registerRenderer, which does nothing here;
 * registerWaila is reached through the callback named in sendIMCMessage.
 */
package com.belvador.hungerkeeper;

import com.belvador.hungerkeeper.block.BlockTavern;
import com.belvador.hungerkeeper.capability.NetherPower;
import com.belvador.hungerkeeper.capability.PouchInventory;
import com.belvador.hungerkeeper.enums.EnumSyringeType;
import com.belvador.hungerkeeper.event.HungerEventHandler;
import com.belvador.hungerkeeper.event.LootEventHandler;
import com.belvador.hungerkeeper.item.ItemEnderHearthstone;
import com.belvador.hungerkeeper.recipe.RecipeChargeEnder;
import com.belvador.hungerkeeper.recipe.RecipeChargeObsidian;
import com.belvador.hungerkeeper.tileentity.TileEntityTavern;
import com.belvador.ttmpcore.api.common.CapabilityStorageImpl;
import com.belvador.ttmpcore.api.config.Configs;
import com.belvador.ttmpcore.entity.TickManager;

import java.util.List;
import java.util.function.Consumer;

import mcp.mobius.waila.api.IWailaConfigHandler;
import mcp.mobius.waila.api.IWailaDataAccessor;
import mcp.mobius.waila.api.IWailaDataProvider;
import mcp.mobius.waila.api.IWailaRegistrar;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLInterModComms;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.oredict.RecipeSorter;
import net.minecraftforge.oredict.ShapedOreRecipe;

public class CommonProxy{
    public void loadConfig(FMLPreInitializationEvent e){
        // Reads into HungerConfig.list from the file named hungerkeeper in the mod configuration
        // directory. This runs in pre-init, ahead of registerRecipe, which reads HungerConfig
        // flags during init.
        Configs.loadConfig(e.getModConfigurationDirectory().getAbsolutePath(), "hungerkeeper", HungerConfig.list);
    }

    public void registerTileEntity(FMLPreInitializationEvent e){
        // This id is stored with saved taverns, so renaming it stops existing taverns from loading
        // as TileEntityTavern.
        GameRegistry.registerTileEntity(TileEntityTavern.class, "hungerkeeper:tavern");
    }

    public void registerOreDict(FMLPreInitializationEvent event){
        // Three metadata values (1, 3 and 5) of one block share this ore name, so the hearthstone
        // recipes accept any of them in any mix.
        OreDictionary.registerOre("stoneHearthstoneMaterial", new ItemStack(Blocks.field_150348_b, 1, 1));
        OreDictionary.registerOre("stoneHearthstoneMaterial", new ItemStack(Blocks.field_150348_b, 1, 3));
        OreDictionary.registerOre("stoneHearthstoneMaterial", new ItemStack(Blocks.field_150348_b, 1, 5));
    }

    public void registerCapability(FMLInitializationEvent e){
        // This storage writes an empty compound and reads nothing back, so NetherPower keeps no
        // data through it. Both factories build instances around the empty stack.
        CapabilityManager.INSTANCE.register(NetherPower.class, new Capability.IStorage<NetherPower>(){
            @Override
            public NBTBase writeNBT(Capability<NetherPower> capability, NetherPower instance, EnumFacing side){
                return new NBTTagCompound();
            }

            @Override
            public void readNBT(Capability<NetherPower> capability, NetherPower instance, EnumFacing side, NBTBase nbt){

            }
        }, ()->new NetherPower(ItemStack.field_190927_a));
        CapabilityManager.INSTANCE.register(PouchInventory.class, new CapabilityStorageImpl<>(), ()->new PouchInventory(ItemStack.field_190927_a));
    }

    @SuppressWarnings("unchecked")
    public void registerRecipe(FMLInitializationEvent e){
        // WILDCARD_VALUE metadata makes ShapedOreRecipe accept any damage value of these two
        // blocks.
        ItemStack woolAll = new ItemStack(Blocks.field_150325_L, 1, OreDictionary.WILDCARD_VALUE), carpetAll = new ItemStack(Blocks.field_150404_cg, 1, OreDictionary.WILDCARD_VALUE);

        // Each recipe group is added only when its HungerConfig flag is on. The flags are read
        // once at this point, so later changes do not add or remove recipes.
        if(HungerConfig.HEARTHSTONE_RECIPES.get()){
            GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Contents.HEARTHSTONE_DISABLED),
                    " SS",
                    "SSS",
                    "SS ",
                    'S', "stoneHearthstoneMaterial"
            ));
            GameRegistry.addRecipe(new ShapedOreRecipe(ItemEnderHearthstone.getItemStack(10),
                    " SS",
                    "SES",
                    "SS ",
                    'S', "stoneHearthstoneMaterial",
                    'E', Items.field_151079_bi
            ));
            // A plain shaped recipe with no ore names, so only Blocks.field_150343_Z itself fits.
            GameRegistry.addRecipe(new ItemStack(Contents.HEARTHSTONE_OBSIDIAN),
                    " OO",
                    "O O",
                    "OO ",
                    'O', Blocks.field_150343_Z
            );
            GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Contents.POUCH),
                    " 1 ",
                    "232",
                    " 2 ",
                    '1', "nuggetGold",
                    '2', carpetAll,
                    '3', Items.field_151007_F
            ));
            // The two custom recipe classes are given a shapeless category in RecipeSorter before
            // instances are added, so the sorter knows where to place them.
            RecipeSorter.register("hungerkeeper:charge_ender", RecipeChargeEnder.class, RecipeSorter.Category.SHAPELESS, "");
            RecipeSorter.register("hungerkeeper:charge_obsidian", RecipeChargeObsidian.class, RecipeSorter.Category.SHAPELESS, "");
            GameRegistry.addRecipe(new RecipeChargeEnder());
            GameRegistry.addRecipe(new RecipeChargeObsidian());
        }
        if(HungerConfig.TAVERN_RECIPES.get()){
            GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Contents.TAVERN),
                    "WWW",
                    "CDC",
                    "CPC",
                    'W', woolAll,
                    'C', carpetAll,
                    'D', "ingotIron",
                    'P', "logWood"
            ));
        }
        if(HungerConfig.SYRINGE_RECIPES.get()){
            // Both syringe recipes share this 16-count result stack. They differ only in whether D
            // is gemDiamond or gemEmerald.
            ItemStack s = new ItemStack(Contents.EMPTY_SYRINGE, 16);
            GameRegistry.addRecipe(new ShapedOreRecipe(s,
                    " ID",
                    " GI",
                    "I  ",
                    'I', "ingotIron",
                    'G', "blockGlass",
                    'D', "gemDiamond"
            ));
            GameRegistry.addRecipe(new ShapedOreRecipe(s,
                    " ID",
                    " GI",
                    "I  ",
                    'I', "ingotIron",
                    'G', "blockGlass",
                    'D', "gemEmerald"
            ));
            // Each EnumSyringeType adds its own recipe for Contents.SYRINGE.
            for(EnumSyringeType t : EnumSyringeType.values()) t.registerRecipe(Contents.SYRINGE);
        }
    }

    public void registerEvent(FMLInitializationEvent e){
        MinecraftForge.EVENT_BUS.register(new LootEventHandler());
        MinecraftForge.EVENT_BUS.register(new HungerEventHandler());
    }

    public void registerRenderer(FMLInitializationEvent event){

    }

    public void sendIMCMessage(FMLInitializationEvent event){
        // Names the callback as class name plus ".callbackRegister", so that string must match
        // HungerMod's method for waila to call it.
        FMLInterModComms.sendMessage("waila", "register", HungerMod.class.getName()+".callbackRegister");
    }

    @SuppressWarnings("unused")
    public void registerWaila(IWailaRegistrar registrar){
        // Registers a body provider for BlockTavern only; the head and tail hooks hand back the
        // tip unchanged.
        registrar.registerBodyProvider(new IWailaDataProvider(){
            @Override
            public ItemStack getWailaStack(IWailaDataAccessor accessor, IWailaConfigHandler config){
                return null;
            }

            @Override
            public List<String> getWailaHead(ItemStack stack, List<String> currenttip, IWailaDataAccessor accessor, IWailaConfigHandler config){
                return currenttip;
            }

            @Override
            public List<String> getWailaBody(ItemStack stack, List<String> currenttip, IWailaDataAccessor accessor, IWailaConfigHandler config){
                TileEntity te = accessor.getTileEntity();
                if(te instanceof TileEntityTavern){
                    TileEntityTavern t = (TileEntityTavern)te;
                    // Fills info.tavern.name with func_70005_c_() when func_145818_k_() holds, and
                    // otherwise with the translated info.tavern.name.null text.
                    currenttip.add(I18n.func_74837_a("info.tavern.name", t.func_145818_k_()?t.func_70005_c_():I18n.func_74838_a("info.tavern.name.null")));
                }
                return currenttip;
            }

            @Override
            public List<String> getWailaTail(ItemStack stack, List<String> currenttip, IWailaDataAccessor accessor, IWailaConfigHandler config){
                return currenttip;
            }

            @Override
            public NBTTagCompound getNBTData(EntityPlayerMP player, TileEntity te, NBTTagCompound tag, World world, BlockPos pos){
                // No server data is added, so the body line relies only on the tile entity the
                // accessor supplies.
                return tag;
            }
        }, BlockTavern.class);
    }

    public void adjustMods(FMLPostInitializationEvent event){
        // Each time the task runs with a world, every player in field_73010_i for whom
        // isBerserkerModeEnable holds and func_70644_a(BERSERKER) is false gets a 5-tick BERSERKER
        // effect at amplifier 0. The effect is only added while absent and lasts 5 ticks, so it
        // lapses shortly after the mode stops applying.
        TickManager.addTask(new Consumer<World>(){
            @Override
            public void accept(World world){
                for(EntityPlayer player : world.field_73010_i){
                    if(HungerEventHandler.isBerserkerModeEnable(player)&&!player.func_70644_a(Contents.BERSERKER)){
                        player.func_70690_d(new PotionEffect(Contents.BERSERKER, 5, 0, true, true));
                    }
                }
            }
        }, false, true);

    }
}
