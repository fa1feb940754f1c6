/*
 * Creates the mod's items, block and potions as static singletons when the class is first
 * initialised. The static block then registers HEARTHSTONE_COOLDOWN with IHearthstone and attaches
 * attribute modifiers to three of the potions. Code that needs those modifiers or that cooldown
 * registration depends on Contents being loaded first. FURRIDGED_STEED is an anonymous
 * SimplePotion subclass with its own per-tick targeting behaviour.
 */
package com.belvador.hungerkeeper;

import com.belvador.hungerkeeper.block.BlockTavern;
import com.belvador.hungerkeeper.item.ItemDisabledHearthstone;
import com.belvador.hungerkeeper.item.ItemHearthstone;
import com.belvador.hungerkeeper.event.ItemHearthstoneCrimson;
import com.belvador.hungerkeeper.item.IHearthstone;
import com.belvador.hungerkeeper.item.ItemEnderHearthstone;
import com.belvador.hungerkeeper.item.ItemHearthstoneObsidian;
import com.belvador.hungerkeeper.item.ItemHearthstoneTimewalkers;
import com.belvador.hungerkeeper.item.ItemPouchHearthstone;
import com.belvador.hungerkeeper.item.ItemSyringe;
import com.belvador.ttmpcore.api.common.ItemModeled;
import com.belvador.ttmpcore.api.common.SimplePotion;
import com.belvador.ttmpcore.api.common.TCreativeTab;
import com.belvador.ttmpcore.api.util.TStringUtils;
import com.belvador.ttmpcore.api.util.TUtils;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.item.Item;
import net.minecraft.potion.Potion;

public final class Contents{
    private Contents(){}

    public static final Item HEARTHSTONE = new ItemHearthstone();
    public static final Item HEARTHSTONE_DISABLED = new ItemDisabledHearthstone();
    public static final Item HEARTHSTONE_OBSIDIAN = new ItemHearthstoneObsidian();
    public static final Item HEARTHSTONE_ENDER = new ItemEnderHearthstone();
    public static final Item HEARTHSTONE_TIMEWALKERS = new ItemHearthstoneTimewalkers();
    public static final Item HEARTHSTONE_CRIMSON = new ItemHearthstoneCrimson();
    /**
     * Needs no class of its own: a core ItemModeled is configured by chaining its creative tab,
     * the registry name hungerkeeper:empty_syringe and func_77655_b.
     */
    public static final Item EMPTY_SYRINGE = new ItemModeled()
            .func_77637_a(TCreativeTab.TOOL.get())
            .setRegistryName("hungerkeeper", "empty_syringe").func_77655_b("empty_syringe");
    public static final ItemSyringe SYRINGE = new ItemSyringe();

    public static final Item POUCH = new ItemPouchHearthstone();

    public static final Block TAVERN = new BlockTavern();

    public static final Potion BERSERKER = new SimplePotion("berserker", false, 0x800000);
    public static final Potion HEARTHSTONE_COOLDOWN = new SimplePotion("hearthstone_cooldown", false, 0x3F76E4);
    public static final Potion THISTLE_TEA = new SimplePotion("thistle_tea", false, 0x8C3C63);
    public static final Potion FURRIDGED_STEED = new SimplePotion("furridged_steed", false, 0xDBBE85){
        // Makes nearby mobs target the affected entity, and releases them once it is dead
        @Override
        public void func_76394_a(EntityLivingBase ent, int amp){
            // Searches the box built by TUtils.toAABB with sizes 20, 8 and 20 around ent. The
            // search skips any EntityLiving for which func_184191_r(ent) or func_184215_y(ent)
            // holds.
            ent.field_70170_p.func_175647_a(EntityLiving.class, TUtils.toAABB(ent.field_70165_t, ent.field_70163_u, ent.field_70161_v, 20, 8, 20),
                    l->!l.func_184191_r(ent)&&!l.func_184215_y(ent)).forEach(e->{
                // While ent passes func_70089_S, each found mob not already on it is pointed at
                // it. Otherwise only mobs currently pointing at ent are cleared to null, and other
                // targets are left alone.
                if(ent.func_70089_S()){
                    if(e.func_70638_az()!=ent) e.func_70624_b(ent);
                }else if(e.func_70638_az()==ent) e.func_70624_b(null);
            });
        }

        @Override
        public boolean func_76397_a(int dur, int amp){
            // True only when dur is a multiple of 10, for example 200 or 190 but not 195.
            return dur%10==0;
        }
    };

    static{
        IHearthstone.addHearthstoneCooldown(HEARTHSTONE_COOLDOWN);
        // Operation 0 adds the amount, and operation 2 multiplies the total by one plus the
        // amount. For example, 0.5 with operation 2 raises a total of 10 to 15.
        BERSERKER.func_111184_a(SharedMonsterAttributes.field_111263_d, TStringUtils.toUuidString("berserk_1"), .5, 2);
        BERSERKER.func_111184_a(SharedMonsterAttributes.field_188790_f, TStringUtils.toUuidString("berserk_2"), .75, 2);
        BERSERKER.func_111184_a(SharedMonsterAttributes.field_111264_e, TStringUtils.toUuidString("berserk_3"), 3, 0);
        THISTLE_TEA.func_111184_a(SharedMonsterAttributes.field_188790_f, TStringUtils.toUuidString("thistle_tea_1"), 8, 0);
        // A negative operation-2 amount shrinks the total: -0.33 scales it by 0.67, so 6 becomes
        // 4.02.
        THISTLE_TEA.func_111184_a(SharedMonsterAttributes.field_111264_e, TStringUtils.toUuidString("thistle_tea_2"), -.33, 2);
        FURRIDGED_STEED.func_111184_a(SharedMonsterAttributes.field_111264_e, TStringUtils.toUuidString("furridged_steed_1"), 1, 0);
        FURRIDGED_STEED.func_111184_a(SharedMonsterAttributes.field_111267_a, TStringUtils.toUuidString("furridged_steed_2"), 4, 0);
    }
}
