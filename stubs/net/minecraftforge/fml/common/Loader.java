// Stand-in for Forge 1.11.2's mod loader, and the example that starts Hunger Keeper (see README).
package net.minecraftforge.fml.common;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import mcp.mobius.waila.api.impl.ModuleRegistrar;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.potion.Potion;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.util.text.translation.LanguageMap;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLInterModComms;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;

/** Does Forge's part in starting one mod: its proxy and instance, its language file, its life-cycle events, and Waila's answer to its message. */
public class Loader{
    private static String activeModId = "minecraft";

    public static String activeModId(){ return activeModId; }

    public static Object loadMod(Class<?> modClass, Side side, File configDir) throws ReflectiveOperationException{
        // Unlike Forge, which loads every mod it finds, this starts just the one class given,
        // which must carry @Mod and have a public no-argument constructor.
        activeModId = modClass.getAnnotation(Mod.class).modid();
        // Only this mod's en_US file is read into the translation table, straight from the
        // classpath rather than through the game's resource loading.
        LanguageMap.inject(modClass.getResourceAsStream("/assets/"+activeModId+"/lang/en_US.lang"));
        Object mod = modClass.newInstance();
        for(Field f : modClass.getDeclaredFields()){
            SidedProxy proxy = f.getAnnotation(SidedProxy.class);
            if(proxy!=null) f.set(null, Class.forName(side==Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).newInstance());
            if(f.isAnnotationPresent(Mod.Instance.class)) f.set(null, mod);
        }
        fire(mod, new FMLPreInitializationEvent(configDir));
        fire(mod, new FMLInitializationEvent());
        // Waila's register messages are run here, between init and post-init, instead of being
        // handed to Waila, which in Forge reads its own messages.
        for(FMLInterModComms.IMCMessage m : FMLInterModComms.fetchRuntimeMessages("waila")){
            if(m.key.equals("register")) ModuleRegistrar.instance().callbackRegistration(m.getStringValue());
        }
        fire(mod, new FMLPostInitializationEvent());
        return mod;
    }

    private static void fire(Object mod, Object event) throws ReflectiveOperationException{
        for(Method m : mod.getClass().getMethods()){
            if(m.isAnnotationPresent(Mod.EventHandler.class)&&m.getParameterTypes()[0].isInstance(event)) m.invoke(mod, event);
        }
    }

    /** Starts the mod named by the first argument as a game client does, with the config folder of the second, and prints what it registered. */
    public static void main(String[] args) throws ReflectiveOperationException{
        File configDir = new File(args[1]);
        loadMod(Class.forName(args[0]), Side.CLIENT, configDir);
        System.out.println("Items: "+names(Item.field_150901_e));
        System.out.println("Blocks: "+names(Block.field_149771_c));
        System.out.println("Potions: "+names(Potion.field_188414_b));
        System.out.println("Tile entities: "+names(TileEntity.field_190562_f));
        System.out.println("Capabilities: "+CapabilityManager.INSTANCE.getCapabilities().keySet());
        System.out.println("Recipes: "+CraftingManager.func_77594_a().func_77592_b().size());
        for(Object h : MinecraftForge.EVENT_BUS.getHandlers()) System.out.println("Event handler: "+h.getClass().getName());
        ModuleRegistrar.instance().getBodyProviders().forEach((block, providers)->System.out.println("Waila body providers for "+block.getName()+": "+providers.size()));
        System.out.println("Config files in "+configDir+": "+String.join(", ", configDir.list()));
    }

    private static String names(RegistryNamespaced<ResourceLocation, ?> registry){
        StringBuilder s = new StringBuilder();
        for(ResourceLocation name : registry.func_148742_b()){
            if(name.func_110624_b().equals(activeModId)) s.append(s.length()==0 ? "" : ", ").append(name);
        }
        return s.toString();
    }
}
