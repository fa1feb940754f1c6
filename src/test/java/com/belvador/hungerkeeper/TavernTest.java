/*
 * Covers the tavern block and the hearthstones bound to it: placing and naming taverns, spawn
 * points, binding, channelled teleports and their cooldowns, and the ender, obsidian, crimson and
 * timewalkers variants. Each test builds its own Game, and Game.tavern returns the position of a
 * tavern it places. bind holds a stone, uses it on the tavern and returns whatever the main hand
 * then holds, since binding can swap the item. cooldown is read once from HungerConfig so expected
 * cooldowns follow the configured length.
 */
package com.belvador.hungerkeeper;

import static org.junit.Assert.*;

import com.belvador.hungerkeeper.capability.NetherPower;
import com.belvador.hungerkeeper.item.ItemEnderHearthstone;
import com.belvador.hungerkeeper.tileentity.TileEntityTavern;

import java.util.ArrayList;
import java.util.List;

import mcp.mobius.waila.api.IWailaDataProvider;
import mcp.mobius.waila.api.impl.ModuleRegistrar;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityLlama;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.storage.loot.LootEntryItem;
import net.minecraft.world.storage.loot.LootTable;
import net.minecraft.world.storage.loot.LootTableList;
import net.minecraftforge.common.util.Constants;

import org.junit.BeforeClass;
import org.junit.Test;

public class TavernTest{
    private final Game g = new Game();
    /**
     * Expected values: an ender or crimson trip after its channel leaves 2*cooldown-1, an ender
     * return trip leaves cooldown-1, and an obsidian trip, which needs no ticks, leaves exactly
     * cooldown.
     */
    private final int cooldown = HungerConfig.HEARTHSTONE_COOLDOWN.get();

    @BeforeClass public static void start() throws Exception{
        Game.start();
    }

    /**
     * The hand is read again instead of returning stone: a disabled hearthstone comes back as a
     * HEARTHSTONE item after binding.
     */
    private static ItemStack bind(EntityPlayerMP p, BlockPos tavern, ItemStack stone){
        Game.hold(p, stone);
        Game.useOn(p, tavern);
        return p.func_184586_b(net.minecraft.util.EnumHand.MAIN_HAND);
    }

    /**
     * Positions are compared to 1e-9, so arrival points must match exactly, for example 64.5 and
     * not 64.
     */
    private static void assertAt(EntityPlayerMP p, double x, double y, double z){
        assertEquals(x, p.field_70165_t, 1e-9);
        assertEquals(y, p.field_70163_u, 1e-9);
        assertEquals(z, p.field_70161_v, 1e-9);
    }

    private int cooldownLeft(EntityPlayerMP p){
        return p.func_70660_b(Contents.HEARTHSTONE_COOLDOWN).func_76459_b();
    }

    @Test public void placedTavernSetsSpawnPoint(){
        // The placed tavern is removed at once so its spot is free for the tavern item, which is
        // used on the block below it.
        BlockPos placed = Game.tavern(g.world, 0);
        g.world.func_175698_g(placed);
        EntityPlayerMP p = g.join("Steve");
        ItemStack taverns = Game.hold(p, new ItemStack(Contents.TAVERN, 2, 0));
        assertEquals(EnumActionResult.SUCCESS, Game.useOn(p, placed.func_177977_b()));
        assertSame(Contents.TAVERN, g.world.func_180495_p(placed).func_177230_c());
        assertTrue(g.world.func_175625_s(placed) instanceof TileEntityTavern);
        // One of the two taverns is used up by placing.
        assertEquals(1, taverns.func_190916_E());

        // With an empty hand, using the tavern sets the bed location for dimension 0 to the tavern
        // itself.
        Game.hold(p, ItemStack.field_190927_a);
        Game.useOn(p, placed);
        assertEquals(placed, p.getBedLocation(0));
        p.func_70097_a(DamageSource.field_76377_j, 100);
        EntityPlayerMP back = g.respawn(p);
        assertAt(back, 0.5, 64.1, -0.5); // beside the tavern
    }

    @Test public void noSpawnPointInBerserkerModeOrWhereRespawningIsForbidden(){
        BlockPos tavern = Game.tavern(g.world, 0);
        EntityPlayerMP p = g.join("Steve");
        // This lowers the level to HUNGER_MIN_RESTORE, which the comment in hearthstoneRefusals
        // calls berserker mode. In that mode both placing a tavern and setting a spawn point are
        // refused.
        p.func_71024_bL().func_75114_a(HungerConfig.HUNGER_MIN_RESTORE.get());
        g.tick(1);
        Game.hold(p, new ItemStack(Contents.TAVERN));
        assertEquals(EnumActionResult.FAIL, Game.useOn(p, new BlockPos(2, 63, 2)));
        Game.hold(p, ItemStack.field_190927_a);
        Game.useOn(p, tavern);
        assertNull(p.getBedLocation(0));

        // In dimension -1 a tavern sets no spawn point either, even though the player is not in
        // berserker mode.
        World nether = g.server.func_71218_a(-1);
        EntityPlayerMP q = g.join(nether, "Alex");
        Game.useOn(q, Game.tavern(nether, 0));
        assertNull(q.getBedLocation(-1));
    }

    @Test public void nameTagsNamesAndWaila(){
        BlockPos tavern = Game.tavern(g.world, 0);
        TileEntityTavern te = (TileEntityTavern)g.world.func_175625_s(tavern);
        EntityPlayerMP p = g.join("Steve");
        // While this flag is true, using the tavern only reports its name. While it is false, a
        // held name tag renames the tavern.
        p.func_70095_a(true);
        Game.useOn(p, tavern);
        assertEquals("info.tavern.noName", Game.lastMessage(p).func_150268_i());
        // The first body provider registered for the tavern is asked for its lines, with only the
        // data accessor supplying te.
        IWailaDataProvider waila = ModuleRegistrar.instance().getBodyProviders(Contents.TAVERN).get(0);
        assertEquals("[Tavern : (no name)]", waila.getWailaBody(null, new ArrayList<>(), ()->te, null).toString());

        p.func_70095_a(false);
        ItemStack tag = Game.hold(p, new ItemStack(Items.field_151057_cb).func_151001_c("Inn"));
        Game.useOn(p, tavern);
        assertEquals("Inn", te.func_70005_c_());
        // The name tag is used up in survival. The same rename in creative below keeps it.
        assertTrue(tag.func_190926_b());
        assertEquals("[Tavern : Inn]", waila.getWailaBody(null, new ArrayList<>(), ()->te, null).toString());
        p.func_70095_a(true);
        Game.hold(p, ItemStack.field_190927_a);
        Game.useOn(p, tavern);
        assertEquals("info.tavern.showName", Game.lastMessage(p).func_150268_i());
        assertTrue(Game.lastMessage(p).func_150271_j()[0].toString().contains("Inn"));

        p.func_70095_a(false);
        p.field_71075_bZ.field_75098_d = true;
        tag = Game.hold(p, new ItemStack(Items.field_151057_cb).func_151001_c("Cellar"));
        Game.useOn(p, tavern);
        assertEquals("Cellar", te.func_70005_c_());
        assertEquals(1, tag.func_190916_E()); // kept in creative

        // Using a tavern item on a named tavern writes the name into the item's tagName.
        ItemStack item = Game.hold(p, new ItemStack(Contents.TAVERN));
        Game.useOn(p, tavern);
        assertEquals("Cellar", item.func_77978_p().func_74779_i("tagName"));
        // With a stack of two, one tavern is split off, tagged and put in inventory slot 1, and
        // the rest stay untagged.
        ItemStack two = Game.hold(p, new ItemStack(Contents.TAVERN, 2, 0));
        Game.useOn(p, tavern);
        assertFalse(two.func_77978_p().func_150297_b("tagName", Constants.NBT.TAG_STRING)); // one of the two is tagged, and given
        assertEquals("Cellar", p.field_71071_by.func_70301_a(1).func_77978_p().func_74779_i("tagName"));
        Game.hold(p, item);
        List<String> tooltip = new ArrayList<>();
        item.func_77973_b().func_77624_a(item, p, tooltip, false);
        assertEquals("Tag : Cellar", tooltip.get(0));
        // Using the tagged item on a second tavern gives that tavern the stored name.
        BlockPos other = Game.tavern(g.world, 10);
        Game.useOn(p, other);
        assertEquals("Cellar", ((TileEntityTavern)g.world.func_175625_s(other)).func_70005_c_());
    }

    @Test public void hearthstonesAreBoundAtATavern(){
        BlockPos tavern = Game.tavern(g.world, 0);
        ((TileEntityTavern)g.world.func_175625_s(tavern)).setName("Inn", false);
        EntityPlayerMP p = g.join("Steve");
        // Binding writes the tavern's y, dimension and name into the stone and also moves the
        // player's spawn point to the tavern.
        NBTTagCompound nbt = bind(p, tavern, new ItemStack(Contents.HEARTHSTONE_OBSIDIAN)).func_77978_p();
        assertEquals(64, nbt.func_74762_e("yPos"));
        assertEquals(0, nbt.func_74762_e("worldDim"));
        assertEquals("Inn", nbt.func_74779_i("tagName"));
        assertEquals(tavern, p.getBedLocation(0));

        // A disabled stone is turned into the working HEARTHSTONE when bound.
        ItemStack bound = bind(p, tavern, new ItemStack(Contents.HEARTHSTONE_DISABLED));
        assertSame(Contents.HEARTHSTONE, bound.func_77973_b());
        assertEquals(64, bound.func_77978_p().func_74762_e("yPos"));
    }

    @Test public void channelledHearthstoneTakesThePlayerBesideTheTavern(){
        BlockPos tavern = Game.tavern(g.world, 0);
        EntityPlayerMP p = g.join("Steve");
        bind(p, tavern, new ItemStack(Contents.HEARTHSTONE));
        // The player leaves the overworld first, so arrival is only proved by p's world becoming
        // g.world again.
        p.func_184204_a(-1);
        assertEquals(EnumActionResult.SUCCESS, Game.use(p));
        // The channel lasts 200 ticks: after 199 the player is still away, and tick 200 lands them
        // beside the tavern.
        g.tick(199);
        assertNotSame(g.world, p.field_70170_p);
        g.tick(1);
        assertSame(g.world, p.field_70170_p);
        assertAt(p, 0.5, 64.5, -0.5);
        assertTrue(p.func_70644_a(Contents.HEARTHSTONE_COOLDOWN));
        // While the cooldown is active, a new use is refused.
        assertEquals(EnumActionResult.FAIL, Game.use(p));
    }

    @Test public void hearthstoneRefusals(){
        BlockPos tavern = Game.tavern(g.world, 0);
        EntityPlayerMP p = g.join("Steve");
        Game.hold(p, new ItemStack(Contents.HEARTHSTONE));
        assertEquals(EnumActionResult.FAIL, Game.use(p)); // unbound

        bind(p, tavern, new ItemStack(Contents.HEARTHSTONE));
        EntityLlama llama = new EntityLlama(g.world);
        // A player riding the llama is refused, and dismounting on the next line allows the
        // channel again.
        p.func_184220_m(llama);
        assertEquals(EnumActionResult.FAIL, Game.use(p));
        p.func_184220_m(null);

        Game.use(p);
        // Entering berserker mode during the channel makes it fail with failed_nullNbt, leaving
        // the player at the start point.
        p.func_71024_bL().func_75114_a(HungerConfig.HUNGER_MIN_RESTORE.get()); // berserker mode mid-channel
        g.tick(200);
        assertEquals("info.hearthstone.failed_nullNbt", Game.lastMessage(p).func_150268_i());
        assertAt(p, 0.5, 65, 5.5);

        // Restoring the level to 20 and waiting 5 ticks lets the next attempt start normally.
        // Removing the tavern then gives failed_tavernMissing.
        p.func_71024_bL().func_75114_a(20);
        g.tick(5);
        g.world.func_175698_g(tavern);
        Game.use(p);
        g.tick(200);
        assertEquals("info.hearthstone.failed_tavernMissing", Game.lastMessage(p).func_150268_i());
        assertAt(p, 0.5, 65, 5.5);
    }

    @Test public void enderHearthstoneGoesAndComesBack(){
        BlockPos tavern = Game.tavern(g.world, 0);
        EntityPlayerMP p = g.join("Steve");
        // Eight of this block with metadata 1 around a pearl craft an ender stone with damage 10.
        ItemStack s = new ItemStack(Blocks.field_150348_b, 1, 1), pearl = new ItemStack(Items.field_151079_bi);
        ItemStack crafted = Game.craft(g.world, null, s, s, s, pearl, s, s, s, null);
        assertEquals(10, crafted.func_77952_i());

        ItemStack stone = bind(p, tavern, crafted);
        Game.use(p);
        g.tick(200);
        assertAt(p, 0.5, 64.5, -0.5);
        // The outward trip advances the damage from 10 to 11, and the return trip below advances
        // it to 12.
        assertEquals(11, stone.func_77952_i());
        assertEquals(2*cooldown-1, cooldownLeft(p));

        // The cooldown is removed so the return trip can start at once. The return lands at 65.5,
        // half a block above the start point used elsewhere.
        p.func_184589_d(Contents.HEARTHSTONE_COOLDOWN);
        Game.use(p);
        g.tick(200);
        assertAt(p, 0.5, 65.5, 5.5);
        assertEquals(12, stone.func_77952_i());
        assertEquals(cooldown-1, cooldownLeft(p));

        // Crafting the used stone with a pearl gives damage 2, and crafting it with the other item
        // gives 11. A damage-0 stone with a pearl has no recipe.
        assertEquals(2, Game.craft(g.world, stone, pearl).func_77952_i());
        assertEquals(11, Game.craft(g.world, stone, new ItemStack(Items.field_185161_cS)).func_77952_i());
        assertTrue(Game.craft(g.world, ItemEnderHearthstone.getItemStack(0), pearl).func_190926_b());
    }

    @Test public void obsidianHearthstoneRunsOnItsCharge(){
        BlockPos tavern = Game.tavern(g.world, 0);
        EntityPlayerMP p = g.join("Steve");
        ItemStack stone = new ItemStack(Contents.HEARTHSTONE_OBSIDIAN);
        // One block adds a charge of 5, and the other item fills it to 1000. A full stone has no
        // recipe with the block.
        assertEquals(5, power(Game.craft(g.world, stone, new ItemStack(Blocks.field_150425_aM))));
        ItemStack full = Game.craft(g.world, stone, new ItemStack(Items.field_151156_bN));
        assertEquals(1000, power(full));
        assertTrue(Game.craft(g.world, full, new ItemStack(Blocks.field_150425_aM)).func_190926_b());

        ItemStack bound = bind(p, tavern, full);
        // The obsidian stone teleports during the use call itself, with no ticks, and one trip
        // costs 100 charge, 1000 to 900.
        assertEquals(EnumActionResult.SUCCESS, Game.use(p));
        assertAt(p, 0.5, 64.5, -0.5);
        assertEquals(900, power(bound));
        assertEquals(cooldown, cooldownLeft(p));

        p.func_184589_d(Contents.HEARTHSTONE_COOLDOWN);
        // This leaves 50, below the 100 a trip costs, so the use is refused.
        bound.getCapability(NetherPower.CAPABILITY, null).addCharge(-850);
        assertEquals(EnumActionResult.FAIL, Game.use(p));
    }

    private static int power(ItemStack stack){
        return stack.getCapability(NetherPower.CAPABILITY, null).getCharge();
    }

    @Test public void crimsonHearthstoneOutlivesDeathAndReturnsThere(){
        EntityPlayerMP p = g.join("Steve");
        Game.hold(p, new ItemStack(Contents.HEARTHSTONE_CRIMSON));
        p.func_70097_a(DamageSource.field_76377_j, 100);
        // Death must drop no crimson stone as an item entity, and the respawned player holds it
        // again.
        for(Object e : g.world.field_72996_f) assertFalse(e instanceof EntityItem&&((EntityItem)e).func_92059_d().func_77973_b()==Contents.HEARTHSTONE_CRIMSON);

        EntityPlayerMP back = g.respawn(p);
        assertSame(Contents.HEARTHSTONE_CRIMSON, back.func_184586_b(net.minecraft.util.EnumHand.MAIN_HAND).func_77973_b());
        assertEquals(EnumActionResult.SUCCESS, Game.use(back));
        // The crimson channel takes 300 ticks, and it returns the player to the point where they
        // died.
        g.tick(300);
        assertAt(back, 0.5, 65.5, 5.5);
        assertEquals(2*cooldown-1, cooldownLeft(back));
    }

    @Test public void timewalkersHearthstoneInChestLoot(){
        // Both of these chest tables get a hungerkeeper_hs pool holding the timewalkers entry, and
        // the igloo table does not.
        for(net.minecraft.util.ResourceLocation name : new net.minecraft.util.ResourceLocation[]{LootTableList.field_186429_k, LootTableList.field_186422_d}){
            LootTable table = g.world.func_184146_ak().func_186521_a(name);
            assertSame(Contents.HEARTHSTONE_TIMEWALKERS, ((LootEntryItem)table.getPool("hungerkeeper_hs").getEntry("hungerkeeper:hearthstone_timewalkers")).field_186368_a);
        }
        assertNull(g.world.func_184146_ak().func_186521_a(new net.minecraft.util.ResourceLocation("chests/igloo_chest")).getPool("hungerkeeper_hs"));
    }
}
