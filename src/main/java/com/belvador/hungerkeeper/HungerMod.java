/*
 * Mod entry point for the three FML load phases. At pre-init it loads the config through the proxy
 * before anything else, then registers the hearthstones, syringes, pouch, tavern block with its
 * item form and further registry objects, then the tile entity and ore names. At init it registers
 * capabilities, recipes, events, renderers and IMC messages through the proxy and installs the
 * pouch GUI handler. At post-init the proxy adjusts other mods. SidedProxy chooses which proxy
 * class runs on each side.
 */
package com.belvador.hungerkeeper;

import com.belvador.hungerkeeper.capability.PouchInventory;
import com.belvador.hungerkeeper.client.gui.GuiPouchHearthstone;
import com.belvador.hungerkeeper.inventory.ContainerPouchInventory;
import com.belvador.ttmpcore.api.common.ItemBlockProvider;

import mcp.mobius.waila.api.IWailaRegistrar;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;

@Mod(modid = "hungerkeeper")
public class HungerMod{
    /**
     * Filled in by FML with the loaded mod object; openGui and the GUI handler registration both
     * need it.
     */
    @Mod.Instance
    public static HungerMod instance;

    /**
     * ClientProxy is used on the client side and CommonProxy on a dedicated server.
     */
    @SidedProxy(clientSide = "com.belvador.hungerkeeper.ClientProxy", serverSide = "com.belvador.hungerkeeper.CommonProxy")
    public static CommonProxy proxy;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent e){
        proxy.loadConfig(e);
        GameRegistry.register(Contents.HEARTHSTONE);
        GameRegistry.register(Contents.HEARTHSTONE_DISABLED);
        GameRegistry.register(Contents.HEARTHSTONE_OBSIDIAN);
        GameRegistry.register(Contents.HEARTHSTONE_ENDER);
        GameRegistry.register(Contents.HEARTHSTONE_TIMEWALKERS);
        GameRegistry.register(Contents.HEARTHSTONE_CRIMSON);
        GameRegistry.register(Contents.EMPTY_SYRINGE);
        GameRegistry.register(Contents.SYRINGE);
        GameRegistry.register(Contents.POUCH);
        GameRegistry.register(Contents.TAVERN);
        // The tavern's item form comes from the block itself through ItemBlockProvider and takes
        // the block's registry name. The cast requires TAVERN to implement that interface.
        GameRegistry.register(((ItemBlockProvider)Contents.TAVERN).getItemBlock(Contents.TAVERN).setRegistryName(Contents.TAVERN.getRegistryName()));
        GameRegistry.register(Contents.BERSERKER);
        GameRegistry.register(Contents.HEARTHSTONE_COOLDOWN);
        GameRegistry.register(Contents.THISTLE_TEA);
        GameRegistry.register(Contents.FURRIDGED_STEED);
        proxy.registerTileEntity(e);
        proxy.registerOreDict(e);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent e){
        proxy.registerCapability(e);
        proxy.registerRecipe(e);
        proxy.registerEvent(e);
        proxy.registerRenderer(e);
        proxy.sendIMCMessage(e);
        // the GUI id is the hand that holds the pouch
        NetworkRegistry.INSTANCE.registerGuiHandler(instance, new IGuiHandler(){
            @Override
            public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z){
                // The id is turned back into a hand with EnumHand.values()[id], so 0 is the main
                // hand and 1 the off hand. The container wraps the PouchInventory capability of
                // the stack held in that hand, and the coordinates are ignored.
                return new ContainerPouchInventory(player, player.func_184586_b(EnumHand.values()[id]).getCapability(PouchInventory.CAPABILITY, null));
            }

            @Override
            public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z){
                // The client screen is built on the same container the server side gets, so both
                // sides share one slot layout.
                return new GuiPouchHearthstone((ContainerPouchInventory)getServerGuiElement(id, player, world, x, y, z));
            }
        });
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent e){
        proxy.adjustMods(e);
    }

    /**
     * Receives a Waila registrar and passes it on to the proxy.
     */
    public static void callbackRegister(IWailaRegistrar registrar){
        proxy.registerWaila(registrar);
    }
}
