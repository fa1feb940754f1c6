/*
 * Checks that the mod follows a config with its recipe, loot and berserker options off, milk
 * curing disabled and only buff effects synced. The static start hands these key=value strings to
 * Game.start once for the class. Each test then joins players, ticks and respawns on its own Game
 * instance.
 */
package com.belvador.hungerkeeper;

import static org.junit.Assert.*;

import com.belvador.hungerkeeper.enums.EnumSyringeType;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.storage.loot.LootTableList;

import org.junit.BeforeClass;
import org.junit.Test;

/** The mod started after its options were changed in the config file. */
public class OptionsOffTest{
    private final Game g = new Game();

    @BeforeClass public static void start() throws Exception{
        // The respawn check in buffsKeptDebuffsNot expects 12 under exactly these values,
        // hunger_restore_sub=2 among them, so changing any of them changes that expectation.
        Game.start("berserker_mode=false", "hearthstone_recipes=false", "tavern_recipes=false", "syringe_recipes=false",
                "add_loot_timewalkers_hearthstone=false", "disable_milk_potion_cure=true", "sync_all_buff_effects=true",
                "sync_all_debuff_effects=false", "hunger_restore_sub=2");
    }

    @Test public void noRecipesNoLootNoBerserker(){
        // All three recipe options are false, so the list read from CraftingManager must be empty.
        assertEquals(0, CraftingManager.func_77594_a().func_77592_b().size());
        assertNull(g.world.func_184146_ak().func_186521_a(LootTableList.field_186429_k).getPool("hungerkeeper_hs"));
        EntityPlayerMP p = g.join("Steve");
        p.func_71024_bL().func_75114_a(0);
        // The single tick comes before the effect check, so the mod has a tick to act on the
        // lowered value and must still not add BERSERKER.
        g.tick(1);
        assertFalse(p.func_70644_a(Contents.BERSERKER));
    }

    @Test public void milkNoLongerCures(){
        EntityPlayerMP p = g.join("Steve");
        p.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 1000));
        p.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 1000));
        // The curative lists are read only after a tick, the same order SyringeTest uses with milk
        // curing left on.
        g.tick(1);
        PotionEffect slowness = p.func_70660_b(MobEffects.field_76421_d);
        assertFalse(slowness.isCurativeItem(new ItemStack(Items.field_151117_aB)));
        assertTrue(slowness.isCurativeItem(EnumSyringeType.PURIFY.of()));
        assertFalse(p.func_70660_b(MobEffects.field_76424_c).isCurativeItem(new ItemStack(Items.field_151117_aB)));
    }

    @Test public void buffsKeptDebuffsNot(){
        EntityPlayerMP p = HungerTest.hungry(g, "Steve");
        p.func_70097_a(DamageSource.field_76377_j, 100);
        // The respawned player is checked against 12 with the flags for kept buffs and dropped
        // debuffs, matching the two sync_all options.
        HungerTest.assertRestored(g.respawn(p), 12, true, false);
    }
}
