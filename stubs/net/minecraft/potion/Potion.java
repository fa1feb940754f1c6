// Stand-in for Minecraft 1.11.2: only what Hunger Keeper uses.
package net.minecraft.potion;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraftforge.fml.common.registry.IForgeRegistryEntry;

public class Potion extends IForgeRegistryEntry.Impl<Potion>{
    public static final RegistryNamespaced<ResourceLocation, Potion> field_188414_b = new RegistryNamespaced<>();
    private final Map<IAttribute, AttributeModifier> modifiers = new LinkedHashMap<>();
    private final boolean isBadEffect;
    private String name = "";

    public Potion(boolean isBadEffect, int liquidColor){
        // The colour argument is dropped here; Minecraft keeps it for getLiquidColor.
        this.isBadEffect = isBadEffect;
    }

    public static int func_188409_a(Potion potion){ return field_188414_b.func_148757_b(potion); }
    public static Potion func_188412_a(int id){ return field_188414_b.func_148754_a(id); }

    public Potion func_76390_b(String name){
        this.name = name;
        return this;
    }

    public String func_76393_a(){ return name; }
    public boolean func_76398_f(){ return isBadEffect; }

    public Potion func_111184_a(IAttribute attribute, String uuid, double amount, int operation){
        modifiers.put(attribute, new AttributeModifier(UUID.fromString(uuid), func_76393_a(), amount, operation));
        return this;
    }

    public double func_111183_a(int amplifier, AttributeModifier modifier){
        return modifier.func_111164_d()*(amplifier+1);
    }

    public void func_111185_a(EntityLivingBase entity, AbstractAttributeMap map, int amplifier){
        for(Map.Entry<IAttribute, AttributeModifier> e : modifiers.entrySet()){
            IAttributeInstance instance = map.func_111151_a(e.getKey());
            if(instance!=null){
                AttributeModifier m = e.getValue();
                instance.func_111124_b(m);
                instance.func_111121_a(new AttributeModifier(m.func_111167_a(), func_76393_a()+" "+amplifier, func_111183_a(amplifier, m), m.func_111169_c()));
            }
        }
    }

    public void func_111187_a(EntityLivingBase entity, AbstractAttributeMap map, int amplifier){
        for(Map.Entry<IAttribute, AttributeModifier> e : modifiers.entrySet()){
            IAttributeInstance instance = map.func_111151_a(e.getKey());
            if(instance!=null) instance.func_111124_b(e.getValue());
        }
    }

    /**
     * Empty here, so no effect heals or hurts; Minecraft runs built-in effects such as
     * regeneration and poison.
     */
    public void func_76394_a(EntityLivingBase entity, int amplifier){}
    /**
     * Always false here; Minecraft makes regeneration, poison, wither and hunger ready on a tick
     * schedule.
     */
    public boolean func_76397_a(int duration, int amplifier){ return false; }
    public void renderInventoryEffect(int x, int y, PotionEffect effect, Minecraft mc){}
    public void renderHUDEffect(int x, int y, PotionEffect effect, Minecraft mc, float alpha){}
}
