/*
 * JUnit tests with the mod started on a config file that sets only hearthstone_cooldown=1200. The
 * file afterwards has to list every HungerConfig entry with its value, with the set key taking
 * effect. The recipe count, an ore dictionary name and several crafting grids have to give the
 * expected results. The pouch GUI has to store items, move them by shift-click, refuse a pouch and
 * keep the open pouch in its slot.
 */
package com.belvador.hungerkeeper;

import static org.junit.Assert.*;

import com.belvador.hungerkeeper.capability.PouchInventory;
import com.belvador.hungerkeeper.client.gui.GuiPouchHearthstone;
import com.belvador.hungerkeeper.inventory.ContainerPouchInventory;
import com.belvador.ttmpcore.api.config.ConfigEntry;

import java.io.File;
import java.io.FileReader;
import java.util.Properties;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.oredict.OreDictionary;

import org.junit.BeforeClass;
import org.junit.Test;

public class ModTest{
    private final Game g = new Game();

    @BeforeClass public static void start() throws Exception{
        // Only this key is given; every other entry should come out in the file with its default.
        Game.start("hearthstone_cooldown=1200");
    }

    @Test public void configFileHoldsEveryEntryAndItsValue() throws Exception{
        Properties file = new Properties();
        // The file is read as Java Properties, one key=value per line.
        try(FileReader r = new FileReader(new File(Game.configDir, "hungerkeeper.cfg"))){
            file.load(r);
        }
        // One property per entry, 14 with the current list, so no key is missing or extra.
        assertEquals(HungerConfig.list.size(), file.size());
        for(ConfigEntry<?> e : HungerConfig.list) assertEquals(String.valueOf(e.get()), file.getProperty(e.key));
        // The value from the file replaces the default of 6000.
        assertEquals(1200, HungerConfig.HEARTHSTONE_COOLDOWN.get().intValue());
        assertEquals("true", file.getProperty("tavern_recipes"));
    }

    @Test public void recipesAndOreNames(){
        // Exactly 14 recipes are registered in this setup, so adding or removing a recipe changes
        // this number.
        assertEquals(14, CraftingManager.func_77594_a().func_77592_b().size());
        ItemStack granite = new ItemStack(Blocks.field_150348_b, 1, 1), diorite = new ItemStack(Blocks.field_150348_b, 1, 3), andesite = new ItemStack(Blocks.field_150348_b, 1, 5);
        assertEquals(3, OreDictionary.getOres("stoneHearthstoneMaterial").size());
        // Cells 0 and 8 are empty, so the top-left and bottom-right corners stay free.
        assertSame(Contents.HEARTHSTONE_DISABLED, Game.craft(g.world, null, granite, diorite, andesite, granite, diorite, andesite, granite, null).func_77973_b());
        // Plain stone in the centre matches no recipe, and the result is an empty stack.
        assertTrue(Game.craft(g.world, null, granite, granite, granite, new ItemStack(Blocks.field_150348_b), granite, granite, granite, null).func_190926_b());

        ItemStack wool = new ItemStack(Blocks.field_150325_L, 1, 14), carpet = new ItemStack(Blocks.field_150404_cg, 1, 3);
        ItemStack tavern = Game.craft(g.world, wool, wool, wool, carpet, new ItemStack(Items.field_151042_j), carpet, carpet, new ItemStack(Blocks.field_150364_r, 1, 2), carpet);
        assertSame(Contents.TAVERN, ((net.minecraft.item.ItemBlock)tavern.func_77973_b()).field_150939_a);
        ItemStack obsidian = new ItemStack(Blocks.field_150343_Z);
        // Obsidian everywhere except the two free corners and the centre.
        assertSame(Contents.HEARTHSTONE_OBSIDIAN, Game.craft(g.world, null, obsidian, obsidian, obsidian, null, obsidian, obsidian, obsidian, null).func_77973_b());
        ItemStack nugget = new ItemStack(Items.field_151074_bl);
        // A nugget at the top, string in the centre, carpets left, right and at the bottom, and
        // the corners empty.
        assertSame(Contents.POUCH, Game.craft(g.world, null, nugget, null, carpet, new ItemStack(Items.field_151007_F), carpet, null, carpet, null).func_77973_b());
    }

    @Test public void pouchKeepsWhatIsPutInIt(){
        EntityPlayerMP p = g.join("Steve");
        ItemStack pouch = Game.hold(p, new ItemStack(Contents.POUCH));
        Game.use(p);
        ContainerPouchInventory container = (ContainerPouchInventory)p.field_71070_bA;
        // 9 pouch slots, then 27 main inventory slots and 9 hotbar slots, 45 in all.
        assertEquals(9+36, container.field_75151_b.size());
        assertSame(p.field_71071_by, container.func_75139_a(9).field_75224_c);
        // The slot write goes into the pouch inventory, whose change hook copies the slots into
        // the held stack's tag.
        container.func_75139_a(3).func_75215_d(new ItemStack(Contents.HEARTHSTONE));

        // A stack rebuilt from the serialized pouch gets a new capability that reads from the
        // saved tag.
        ItemStack reloaded = new ItemStack(pouch.serializeNBT());
        PouchInventory inside = reloaded.getCapability(PouchInventory.CAPABILITY, null);
        assertSame(Contents.HEARTHSTONE, inside.func_70301_a(3).func_77973_b());
        assertEquals("Hearthstone Pouch", inside.func_70005_c_());
        assertTrue(inside.func_70301_a(0).func_190926_b());

        container.func_75139_a(9).func_75215_d(new ItemStack(Contents.HEARTHSTONE_ENDER));
        // Container slot 9 is the first main inventory slot, so the shift-click merges the stone
        // into the pouch's first free slot, 0.
        assertSame(Contents.HEARTHSTONE_ENDER, container.func_82846_b(p, 9).func_77973_b()); // shift-click
        assertTrue(p.field_71071_by.func_70301_a(9).func_190926_b());
        assertSame(Contents.HEARTHSTONE_ENDER, container.func_75139_a(0).func_75211_c().func_77973_b());
        // Container slot 36 is hotbar slot 0, which holds the open pouch; no pouch slot accepts
        // it, so an empty stack comes back.
        assertTrue(container.func_82846_b(p, 36).func_190926_b()); // the pouch goes into no pouch
        assertFalse(container.func_75139_a(1).func_75214_a(pouch));
        assertFalse(container.func_75139_a(36).func_82869_a(p)); // nor leaves its slot while open

        // id 0 is the main hand, the same id the pouch sends when it is used.
        Object screen = NetworkRegistry.INSTANCE.getLocalGuiContainer(HungerMod.instance, p, 0, g.world, 0, 0, 0);
        assertTrue(screen instanceof GuiPouchHearthstone);
        assertNotNull(getClass().getResource("/assets/hungerkeeper/textures/gui/hearthstone_pouch.png"));
    }
}
