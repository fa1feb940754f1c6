// Stand-in for Minecraft 1.11.2: only what Hunger Keeper uses.
package net.minecraft.entity;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.PotionColorCalculationEvent;

public abstract class EntityLivingBase extends Entity{
    public float field_70759_as, field_70761_aq;
    private final AbstractAttributeMap attributes = new AbstractAttributeMap();
    private final Map<Potion, PotionEffect> activePotions = new LinkedHashMap<>();
    private boolean potionsNeedUpdate;
    private float health;
    private final Random rand = new Random();
    private final ItemStack[] hands = {ItemStack.field_190927_a, ItemStack.field_190927_a};
    private ItemStack activeItemStack = ItemStack.field_190927_a;
    private int activeItemStackUseCount;
    private EnumHand activeHand = EnumHand.MAIN_HAND;

    public EntityLivingBase(World world){
        super(world);
        attributes.func_111150_b(SharedMonsterAttributes.field_111267_a);
        attributes.func_111150_b(SharedMonsterAttributes.field_111263_d);
        attributes.func_111150_b(SharedMonsterAttributes.field_111264_e);
        attributes.func_111150_b(SharedMonsterAttributes.field_188790_f);
        health = func_110138_aP();
    }

    public float func_110138_aP(){ return (float)attributes.func_111151_a(SharedMonsterAttributes.field_111267_a).func_111126_e(); }
    public float func_110143_aJ(){ return health; }
    public void func_70606_j(float health){ this.health = Math.max(0, Math.min(health, func_110138_aP())); }
    public Random func_70681_au(){ return rand; }

    /**
     * Forge's heal first posts LivingHealEvent, which can change or cancel the amount; here no
     * event is posted.
     */
    public void func_70691_i(float amount){
        if(health>0) func_70606_j(health+amount);
    }

    @Override public boolean func_70089_S(){ return !field_70128_L&&health>0; }

    /**
     * The full amount is taken at once: no LivingAttackEvent, armour, resistance or hurt cooldown,
     * all of which Minecraft and Forge apply.
     */
    public boolean func_70097_a(DamageSource source, float amount){
        if(!func_70089_S()) return false;
        func_70606_j(health-amount);
        if(health<=0) func_70645_a(source);
        return true;
    }

    /** Death: Forge's event first, then the body is removed. */
    public void func_70645_a(DamageSource source){
        // Removal is at once here; Minecraft keeps the body for its death animation before
        // removing it.
        if(!MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) func_70106_y();
    }

    public boolean func_70644_a(Potion potion){ return activePotions.containsKey(potion); }
    public PotionEffect func_70660_b(Potion potion){ return activePotions.get(potion); }
    public Collection<PotionEffect> func_70651_bq(){ return activePotions.values(); }

    /** Keeps the given effect itself when the potion is new to the entity; otherwise combines it into the active one. */
    public void func_70690_d(PotionEffect effect){
        // No applicability check here; Minecraft skips effects the entity cannot take, such as
        // poison on undead.
        PotionEffect active = activePotions.get(effect.func_188419_a());
        if(active==null) activePotions.put(effect.func_188419_a(), active = effect);
        else{
            active.func_188419_a().func_111187_a(this, attributes, active.func_76458_c());
            active.func_76452_a(effect);
        }
        active.func_188419_a().func_111185_a(this, attributes, active.func_76458_c());
        potionsNeedUpdate = true;
    }

    public void func_184589_d(Potion potion){
        PotionEffect effect = activePotions.remove(potion);
        if(effect!=null) onFinished(effect);
    }

    public boolean curePotionEffects(ItemStack cure){
        boolean cured = false;
        for(Iterator<PotionEffect> it = activePotions.values().iterator(); it.hasNext(); ){
            PotionEffect effect = it.next();
            if(effect.isCurativeItem(cure)){
                it.remove();
                onFinished(effect);
                cured = true;
            }
        }
        return cured;
    }

    private void onFinished(PotionEffect effect){
        effect.func_188419_a().func_111187_a(this, attributes, effect.func_76458_c());
        potionsNeedUpdate = true;
    }

    private void updatePotionEffects(){
        for(Iterator<PotionEffect> it = activePotions.values().iterator(); it.hasNext(); ){
            PotionEffect effect = it.next();
            if(!effect.func_76455_a(this)){
                it.remove();
                onFinished(effect);
            }
        }
        if(potionsNeedUpdate&&!activePotions.isEmpty()) MinecraftForge.EVENT_BUS.post(new PotionColorCalculationEvent(activePotions.values()));
        potionsNeedUpdate = false;
    }

    public ItemStack func_184586_b(EnumHand hand){ return hands[hand.ordinal()]; }
    public void func_184611_a(EnumHand hand, ItemStack stack){ hands[hand.ordinal()] = stack; }

    public void func_184598_c(EnumHand hand){
        ItemStack stack = func_184586_b(hand);
        // No LivingEntityUseItemEvent.Start is posted here, so the duration is the item's own;
        // Forge lets listeners change or cancel it.
        if(!stack.func_190926_b()&&activeItemStack.func_190926_b()){
            activeItemStack = stack;
            activeItemStackUseCount = stack.func_77973_b().func_77626_a(stack);
            activeHand = hand;
        }
    }

    public EnumHand func_184600_cs(){ return activeHand; }
    public ItemStack func_184607_cu(){ return activeItemStack; }
    public int func_184605_cv(){ return activeItemStackUseCount; }

    /** Releases the item in use, telling it how many ticks were left. */
    public void func_184597_cx(){
        if(!activeItemStack.func_190926_b()) activeItemStack.func_77973_b().func_77615_a(activeItemStack, field_70170_p, this, activeItemStackUseCount);
        func_184602_cy();
    }

    public void func_184602_cy(){
        activeItemStack = ItemStack.field_190927_a;
        activeItemStackUseCount = 0;
    }

    private void updateActiveHand(){
        if(activeItemStack.func_190926_b()) return;
        if(func_184586_b(activeHand)!=activeItemStack) func_184602_cy();
        else if(--activeItemStackUseCount<=0&&!field_70170_p.field_72995_K){
            EnumHand hand = activeHand;
            ItemStack result = activeItemStack.func_77973_b().func_77654_b(activeItemStack, field_70170_p, this);
            func_184611_a(hand, result);
            func_184602_cy();
        }
    }

    @Override public void func_70071_h_(){
        updateActiveHand();
        updatePotionEffects();
    }
}
