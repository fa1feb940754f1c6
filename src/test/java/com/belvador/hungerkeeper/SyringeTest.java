/*
 * Covers the syringe item: what each EnumSyringeType does when used, when it is refused, how many
 * are used up, its subtype list and tooltip, and the recipes for each type. Game.start runs once,
 * and each test gets its own Game and player "Steve" from the instance fields. inject replaces the
 * main hand with a fresh stack of two syringes of one type and uses it. syringesLeft therefore
 * reads 1 after a use that consumed one and 2 after a refusal.
 */
package com.belvador.hungerkeeper;

import static org.junit.Assert.*;

import com.belvador.hungerkeeper.enums.EnumSyringeType;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.NonNullList;

import org.junit.BeforeClass;
import org.junit.Test;

public class SyringeTest{
    private final Game g = new Game();
    private final EntityPlayerMP p = g.join("Steve");

    @BeforeClass public static void start() throws Exception{
        Game.start();
    }

    /**
     * The stack's metadata is the type's ordinal, the same value syringeRecipesGiveTheirType reads
     * back from crafted syringes.
     */
    private EnumActionResult inject(EnumSyringeType type){
        Game.hold(p, new ItemStack(Contents.SYRINGE, 2, type.ordinal()));
        return Game.use(p);
    }

    private int syringesLeft(){
        return p.func_184586_b(net.minecraft.util.EnumHand.MAIN_HAND).func_190916_E();
    }

    @Test public void innervateClearsTheCooldownOrElseHeals(){
        // With no cooldown to clear and the player at starting health, innervate is refused and
        // the stack stays at two.
        assertEquals(EnumActionResult.FAIL, inject(EnumSyringeType.INNERVATE));
        assertEquals(2, syringesLeft());

        p.func_70690_d(new PotionEffect(Contents.HEARTHSTONE_COOLDOWN, 100));
        p.func_70606_j(10);
        // While a cooldown exists, innervate removes it instead of healing, so health stays at the
        // 10 set above.
        assertEquals(EnumActionResult.SUCCESS, inject(EnumSyringeType.INNERVATE));
        assertFalse(p.func_70644_a(Contents.HEARTHSTONE_COOLDOWN));
        assertEquals(10, p.func_110143_aJ(), 0);
        assertEquals(1, syringesLeft());

        // With no cooldown left, innervate heals instead: 10 becomes 18, a gain of 8.
        inject(EnumSyringeType.INNERVATE);
        assertEquals(18, p.func_110143_aJ(), 1e-4);
    }

    @Test public void bloodlustThistleTeaAndFurridgedSteed(){
        // Bloodlust gives two effects of 800 each and costs one point, taking health from the
        // starting 20 to 19.
        inject(EnumSyringeType.BLOODLUST);
        assertEquals(800, p.func_70660_b(MobEffects.field_76424_c).func_76459_b());
        assertEquals(800, p.func_70660_b(MobEffects.field_76422_e).func_76459_b());
        assertEquals(19, p.func_110143_aJ(), 0);
        // A second bloodlust is refused while the first one's effects are active.
        assertEquals(EnumActionResult.FAIL, inject(EnumSyringeType.BLOODLUST));

        // Thistle tea costs three more points, 19 to 16.
        inject(EnumSyringeType.COUNTERFEIT_THISTLE_TEA);
        assertEquals(300, p.func_70660_b(Contents.THISTLE_TEA).func_76459_b());
        assertEquals(16, p.func_110143_aJ(), 0);

        // After the steed injection one reading is 20 and the other 24, so this type lifts a value
        // above the starting 20.
        inject(EnumSyringeType.FURRIDGED_STEED);
        assertEquals(1200, p.func_70660_b(Contents.FURRIDGED_STEED).func_76459_b());
        assertEquals(20, p.func_110143_aJ(), 0);
        assertEquals(24, p.func_110138_aP(), 0);

        // The same flag is set for creative mode in TavernTest. With it on, the stack of two is
        // not reduced.
        p.field_71075_bZ.field_75098_d = true;
        inject(EnumSyringeType.INNERVATE);
        assertEquals(2, syringesLeft());
    }

    @Test public void purifyCuresBadEffects(){
        // With nothing to cure, purify is refused.
        assertEquals(EnumActionResult.FAIL, inject(EnumSyringeType.PURIFY));
        p.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 1000));
        p.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 1000));
        g.tick(1);
        PotionEffect slowness = p.func_70660_b(MobEffects.field_76421_d);
        // Milk curing is on here, so slowness lists both milk and the purify syringe. The other
        // effect lacks purify, so purify removes only slowness.
        assertTrue(slowness.isCurativeItem(EnumSyringeType.PURIFY.of()));
        assertTrue(slowness.isCurativeItem(new ItemStack(Items.field_151117_aB)));
        assertFalse(p.func_70660_b(MobEffects.field_76424_c).isCurativeItem(EnumSyringeType.PURIFY.of()));

        assertEquals(EnumActionResult.SUCCESS, inject(EnumSyringeType.PURIFY));
        assertFalse(p.func_70644_a(MobEffects.field_76421_d));
        assertTrue(p.func_70644_a(MobEffects.field_76424_c));
    }

    @Test public void oneItemWithASubtypePerSyringe(){
        NonNullList<ItemStack> subtypes = NonNullList.func_191196_a();
        // The subtypes come in enum order, so index 4 is the steed. Its tooltip has three lines,
        // the third being the description.
        Contents.SYRINGE.func_150895_a(Contents.SYRINGE, null, subtypes);
        assertEquals(EnumSyringeType.values().length, subtypes.size());
        ItemStack steed = subtypes.get(4);
        assertEquals("Furridged Steed Syringe", steed.func_82833_r());
        List<String> tooltip = new ArrayList<>();
        Contents.SYRINGE.func_77624_a(steed, p, tooltip, false);
        assertEquals(3, tooltip.size());
        assertEquals("Die with it, and a llama takes your place", tooltip.get(2));
    }

    @Test public void syringeRecipesGiveTheirType(){
        ItemStack empty = new ItemStack(Contents.EMPTY_SYRINGE);
        // An empty syringe plus two ingredients gives bloodlust, and eight empties around one
        // centre item give a stack of eight innervate.
        ItemStack bloodlust = Game.craft(g.world, empty, new ItemStack(Items.field_151075_bm), new ItemStack(Items.field_151102_aT));
        assertSame(Contents.SYRINGE, bloodlust.func_77973_b());
        assertEquals(EnumSyringeType.BLOODLUST.ordinal(), bloodlust.func_77952_i());
        ItemStack innervate = Game.craft(g.world, empty, empty, empty, empty, new ItemStack(Items.field_151064_bs), empty, empty, empty, empty);
        assertEquals(8, innervate.func_190916_E());
        assertEquals(EnumSyringeType.INNERVATE.ordinal(), innervate.func_77952_i());
        ItemStack steed = Game.craft(g.world, empty, empty, empty, empty, new ItemStack(Items.field_151042_j), new ItemStack(Items.field_151042_j), new ItemStack(Items.field_151116_aA));
        assertEquals(EnumSyringeType.FURRIDGED_STEED.ordinal(), steed.func_77952_i());
    }
}
