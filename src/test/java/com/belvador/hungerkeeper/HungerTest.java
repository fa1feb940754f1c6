/*
 * JUnit tests for the hunger side of the mod under the default config. A player's food,
 * saturation, debuffs and item cooldowns are expected back after death, after logout, and after
 * the server is stopped and restarted. Berserker mode and the furridged steed effect are checked
 * by ticking the server and damaging entities. hungry builds a known starting state, and
 * assertRestored checks a player against it under the defaults.
 */
package com.belvador.hungerkeeper;

import static org.junit.Assert.*;

import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.EntityLlama;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.FoodStats;
import net.minecraftforge.common.util.Constants;

import org.junit.BeforeClass;
import org.junit.Test;

public class HungerTest{
    /**
     * JUnit creates one instance per test method, so each test gets a new server while the mod is
     * started once for the class.
     */
    private final Game g = new Game();

    @BeforeClass public static void start() throws Exception{
        Game.start();
    }

    /** Food 14, saturation 3, a buff, a debuff and an ender pearl cooldown. */
    static EntityPlayerMP hungry(Game g, String name){
        EntityPlayerMP p = g.join(name);
        p.func_71024_bL().func_75114_a(14);
        p.func_71024_bL().func_75119_b(3);
        p.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 1000));
        p.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 1000));
        // A 100-tick ender pearl cooldown, so that the restoring of cooldowns can be observed.
        p.func_184811_cZ().func_185145_a(Items.field_151079_bi, 100);
        return p;
    }

    /** As the defaults say: food 14 less 4, within 6 to 20; saturation at least 5; the debuff back, not the buff. */
    static void assertRestored(EntityPlayerMP p, int food, boolean buff, boolean debuff){
        FoodStats f = p.func_71024_bL();
        assertEquals(food, f.func_75116_a());
        // Saturation started at 3, so passing shows it was raised to at least the configured 5.
        assertTrue(f.func_75115_e()>=HungerConfig.SATURATION.get());
        assertEquals(buff, p.func_70644_a(MobEffects.field_76424_c));
        assertEquals(debuff, p.func_70644_a(MobEffects.field_76421_d));
        // The cooldown set by hungry has to be running again on the new player.
        assertTrue(p.func_184811_cZ().func_185141_a(Items.field_151079_bi));
    }

    @Test public void hungerAndEffectsOutlastDeathAndLogout(){
        EntityPlayerMP p = hungry(g, "Steve");
        // 100 damage kills the player. Food 14 less 4 gives the 10 expected on respawn.
        p.func_70097_a(DamageSource.field_76377_j, 100);
        assertRestored(g.respawn(p), 10, false, true);

        EntityPlayerMP a = hungry(g, "Alex");
        g.server.func_184103_al().playerLoggedOut(a);
        // Rejoining under the same name brings the snapshot back as a respawn does.
        assertRestored(g.join("Alex"), 10, false, true);

        EntityPlayerMP b = g.join("Bob");
        // Food 2 less 4 would be -2, below the minimum, so the respawn is raised to
        // HUNGER_MIN_RESTORE, 6.
        b.func_71024_bL().func_75114_a(2);
        b.func_70097_a(DamageSource.field_76377_j, 100);
        assertEquals(HungerConfig.HUNGER_MIN_RESTORE.get().intValue(), g.respawn(b).func_71024_bL().func_75116_a());
    }

    @Test public void unusedSnapshotsSurviveASaveOfTheWorld(){
        // Steve's state is taken when he logs out, and stopping the server writes it into the
        // shared saves.
        g.server.func_184103_al().playerLoggedOut(hungry(g, "Steve"));
        g.server.stopServer();
        NBTTagCompound gone = new NBTTagCompound(); // a cooldown of an item no longer registered
        gone.func_74778_a("id", "minecraft:gone");
        gone.func_74768_a("cooldown", 50);
        // Appends the unknown-item cooldown into the first saved snapshot, under data, snapshots,
        // snapshot and cooldowns, so every later load has to cope with it.
        g.saves.get(0).get("hungerkeepersnapshot_handler").func_74775_l("data").func_150295_c("snapshots", Constants.NBT.TAG_COMPOUND).func_150305_b(0).func_74775_l("snapshot").func_150295_c("cooldowns", Constants.NBT.TAG_COMPOUND).func_74742_a(gone);
        Game later = new Game(g.saves);
        // A second server loads those saves and saves them again while another player comes and
        // goes; Steve's unused snapshot has to survive that round.
        later.server.func_184103_al().playerLoggedOut(later.join("Alex"));
        later.server.stopServer();
        // A third server reads the result, and Steve still gets his 10 food and his debuff back.
        assertRestored(new Game(g.saves).join("Steve"), 10, false, true);
    }

    @Test public void berserkerModeWhileStarving(){
        EntityPlayerMP starving = g.join("Steve"), fed = g.join("Alex");
        // Food exactly at HUNGER_MIN_RESTORE counts as starving, while one above it does not.
        starving.func_71024_bL().func_75114_a(HungerConfig.HUNGER_MIN_RESTORE.get());
        fed.func_71024_bL().func_75114_a(HungerConfig.HUNGER_MIN_RESTORE.get()+1);
        // One tick is enough for the effect to be applied.
        g.tick(1);
        assertTrue(starving.func_70644_a(Contents.BERSERKER));
        assertFalse(fed.func_70644_a(Contents.BERSERKER));

        starving.func_70606_j(10);
        fed.func_70606_j(10);
        new EntityLlama(g.world).func_70097_a(DamageSource.func_76365_a(starving), 100);
        new EntityLlama(g.world).func_70097_a(DamageSource.func_76365_a(fed), 100);
        // Both players were at 10 health before the llamas' hits. The starving one ends at 14 and
        // the fed one stays at 10.
        assertEquals(14, starving.func_110143_aJ(), 0);
        assertEquals(10, fed.func_110143_aJ(), 0);
    }

    @Test public void furridgedSteedDrawsMobsAndLeavesALlama(){
        EntityPlayerMP p = g.join("Steve");
        EntityLlama near = new EntityLlama(g.world), far = new EntityLlama(g.world);
        near.func_70107_b(5, 65, 5);
        // near stands about 4.5 blocks from the player at (0.5, 65, 5.5), and far about 29.5.
        far.func_70107_b(30, 65, 5);
        g.world.func_72838_d(near);
        g.world.func_72838_d(far);
        p.func_70690_d(new PotionEffect(Contents.FURRIDGED_STEED, 1200));
        g.tick(1);
        assertSame(p, near.func_70638_az());
        assertNull(far.func_70638_az());

        // Killing the player should leave a new llama in the world.
        p.func_70097_a(DamageSource.field_76377_j, 100);
        EntityLlama spawned = null;
        for(Entity e : g.world.field_72996_f) if(e instanceof EntityLlama&&e!=near&&e!=far) spawned = (EntityLlama)e;
        // Whatever the player had left, the llama carries the effect with 800 remaining.
        assertEquals(800, spawned.func_70660_b(Contents.FURRIDGED_STEED).func_76459_b());
        assertEquals(5.5, spawned.field_70161_v, 0);
        g.tick(10);
        // Ten ticks after the death, near no longer targets the dead player.
        assertNotSame(p, near.func_70638_az());

        near.func_70690_d(new PotionEffect(Contents.FURRIDGED_STEED, 100));
        near.func_70097_a(DamageSource.field_76377_j, 100);
        // After near dies with the effect, the count stays at the same three llamas: near, far and
        // the one the player left.
        int llamas = 0;
        for(Entity e : g.world.field_72996_f) if(e instanceof EntityLlama) llamas++;
        assertEquals(3, llamas); // a llama leaves no llama
    }
}
