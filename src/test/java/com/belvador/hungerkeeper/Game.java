/*
 * Test harness. start writes the given lines into a new config file and loads HungerMod. Each Game
 * runs its own server over a saves map keyed by an integer (0 is the world the tests use) and then
 * by a data name. The remaining helpers drive that server: joining and respawning players,
 * ticking, building a tavern on a stone floor, holding and using items, reading the last chat
 * message and crafting a 3x3 grid. Passing one Game's saves to a new Game lets a test stop a
 * server and resume from what it wrote.
 */
package com.belvador.hungerkeeper;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

/** The mod started as the example starts it (once per test JVM), and a fresh server to play in. */
public class Game{
    /**
     * Set by start; ModTest reads the config file back from here.
     */
    public static File configDir;
    /**
     * Shared with any later Game built from it, so data written when this server stops can be read
     * by the next one.
     */
    public final Map<Integer, Map<String, NBTTagCompound>> saves;
    public final MinecraftServer server;
    public final WorldServer world;

    public Game(){
        this(new HashMap<>());
    }

    /** A server on the save folder that another one left. */
    public Game(Map<Integer, Map<String, NBTTagCompound>> saves){
        this.saves = saves;
        server = new MinecraftServer(saves);
        world = server.func_71218_a(0);
    }

    /** Writes these lines into the config file, then starts the mod. */
    public static void start(String... settings) throws Exception{
        // A new temporary directory on each start, so no earlier run's config is read.
        configDir = Files.createTempDirectory("hungerkeeper").toFile();
        // Each argument becomes one line, such as the "hearthstone_cooldown=1200" that ModTest
        // passes. With no arguments, the file is written empty.
        Files.write(new File(configDir, "hungerkeeper.cfg").toPath(), Arrays.asList(settings));
        // Loaded as the client side, so the client proxy and the client GUI path are the ones
        // exercised.
        Loader.loadMod(HungerMod.class, Side.CLIENT, configDir);
    }

    public EntityPlayerMP join(String name){
        return join(world, name);
    }

    public EntityPlayerMP join(World w, String name){
        EntityPlayerMP p = new EntityPlayerMP(w, name);
        // Every player starts at (0.5, 65, 5.5); HungerTest expects the llama left on death at z
        // 5.5.
        p.func_70107_b(0.5, 65, 5.5);
        server.func_184103_al().playerLoggedIn(p);
        return p;
    }

    public EntityPlayerMP respawn(EntityPlayerMP dead){
        // Returns the new entity that replaces the dead one, and tests check it rather than the
        // old one.
        return server.func_184103_al().recreatePlayerEntity(dead, 0, false);
    }

    public void tick(int ticks){
        // Each tick advances the whole server once.
        for(int i = 0; i<ticks; i++) server.tick();
    }

    /** A stone floor at y 63 and a tavern on it at (x, 64, 0). */
    public static BlockPos tavern(World w, int x){
        // A 7 by 7 stone floor from x-3 to x+3 and from z -3 to 3, so the tavern at z 0 stands in
        // its middle.
        for(int i = -3; i<=3; i++) for(int k = -3; k<=3; k++) w.func_175656_a(new BlockPos(x+i, 63, k), Blocks.field_150348_b.func_176223_P());
        BlockPos pos = new BlockPos(x, 64, 0);
        w.func_175656_a(pos, Contents.TAVERN.func_176223_P());
        return pos;
    }

    public static ItemStack hold(EntityPlayer p, ItemStack stack){
        // Puts the stack in the main hand and returns that same object, so tests can later see
        // changes made to it in place.
        p.func_184611_a(EnumHand.MAIN_HAND, stack);
        return stack;
    }

    public static EnumActionResult use(EntityPlayerMP p){
        return p.interactionManager.processRightClick(p, p.field_70170_p, p.func_184586_b(EnumHand.MAIN_HAND), EnumHand.MAIN_HAND);
    }

    public static EnumActionResult useOn(EntityPlayerMP p, BlockPos pos){
        // Clicks the top face of pos, at a hit point centred on that face.
        return p.interactionManager.processRightClickBlock(p, p.field_70170_p, p.func_184586_b(EnumHand.MAIN_HAND), EnumHand.MAIN_HAND, pos, EnumFacing.UP, .5f, 1f, .5f);
    }

    public static TextComponentTranslation lastMessage(EntityPlayer p){
        List<ITextComponent> m = p.receivedMessages;
        // The newest message, or null when there is none. The cast requires it to be a translation
        // component.
        return m.isEmpty() ? null : (TextComponentTranslation)m.get(m.size()-1);
    }

    /** The result of a 3x3 crafting grid, row by row; null is an empty cell. */
    public static ItemStack craft(World w, ItemStack... grid){
        InventoryCrafting inv = new InventoryCrafting(null, 3, 3);
        // Cell i is row i/3 and column i%3, so the ninth argument is the bottom right. Fewer than
        // nine arguments leave the remaining cells empty.
        for(int i = 0; i<grid.length; i++) if(grid[i]!=null) inv.func_70299_a(i, grid[i]);
        return CraftingManager.func_77594_a().func_82787_a(inv, w);
    }
}
