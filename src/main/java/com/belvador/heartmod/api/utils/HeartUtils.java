/*
 * Holds shared static helpers and constants for the heart mod. One helper keeps a potion effect
 * topped up without resetting it on every call. One walks a box of block positions around a point
 * through a single shared mutable position. Two match item stacks by ore dictionary and count
 * through a predicate built by createPredicate. One turns attribute modifiers into coloured
 * tooltip lines: addAttributeTooltip drops zero amounts and hands each remaining modifier to
 * localizeAttrib.
 */
package com.belvador.heartmod.api.utils;

import com.google.common.collect.Multimap;
import com.belvador.ttmpcore.api.common.TCreativeTab;

import java.text.DecimalFormat;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Predicate;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.RangedAttribute;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

import org.apache.logging.log4j.message.ParameterizedMessage;

public final class HeartUtils{
    private HeartUtils(){}

    /**
     * Keeps up to six fraction digits and drops trailing zeros. Because the integer part is "#",
     * 0.0025 prints as ".0025".
     */
    public static final DecimalFormat EXTENDED_DECIMAL_FORMAT = new DecimalFormat("#.######");

    /**
     * Takes no parent attribute, has a default of 0, and is clamped to the range 0 to 1024; SHIELD
     * below uses the same bounds.
     */
    public static final IAttribute REGENERATION = new RangedAttribute(null, "heartmod.regen", 0, 0, 1024);
    public static final IAttribute SHIELD = new RangedAttribute(null, "heartmod.shield", 0, 0, 1024);

    public static final TCreativeTab TAB_AMULET = new TCreativeTab("heart_amulet");

    /**
     * Applies a new ambient effect of 400 ticks with particles hidden, but only when none is
     * active, when func_76459_b is under 30, or when func_76458_c is below amp. Otherwise the
     * active effect is kept, so calling this repeatedly does not re-add it every time.
     */
    public static void acceptInfiniteEffect(EntityLivingBase entity, Potion potion, int amp){
        PotionEffect effect = entity.func_70660_b(potion);
        if(effect==null||effect.func_76459_b()<30||effect.func_76458_c()<amp){
            entity.func_70690_d(new PotionEffect(potion, 400, amp, true, false));
        }
    }

    /**
     * Every iteration reuses this one position, so the BlockPos passed to the consumer is
     * overwritten on the next step. A consumer must copy it before keeping it, and iterations must
     * not nest or overlap.
     */
    private static final BlockPos.MutableBlockPos POS = new BlockPos.MutableBlockPos();

    public static void iterateNearbyBlocks(final Entity entity, final int xzRad, final int yDownOffset, final int yHeight, Consumer<BlockPos> todo){
        iterateNearbyBlocks(entity.field_70170_p, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, xzRad, yDownOffset, yHeight, todo);
    }

    public static void iterateNearbyBlocks(final World world, final double posX, final double posY, final double posZ, final int xzRad, final int yDownOffset, final int yHeight, Consumer<BlockPos> todo){
        // The y coordinate is shifted up half a block before func_76128_c is applied, unlike x and
        // z.
        final int _x = MathHelper.func_76128_c(posX), _y = MathHelper.func_76128_c(posY+0.5), _z = MathHelper.func_76128_c(posZ);
        // Covers yHeight layers, starting yDownOffset below _y. For example, _y 64, yDownOffset 1
        // and yHeight 3 visit y 63, 64 and 65.
        for(int y = _y-yDownOffset;y<_y-yDownOffset+yHeight;y++){
            // Layers outside 0 to 255 are skipped whole, and the x and z loops are not entered for
            // them.
            if(y>=0&&y<256){
                // Each horizontal side spans xzRad blocks, starting xzRad/2 before the centre.
                // With integer division, xzRad 5 around x 10 covers 8 to 12, while xzRad 4 covers
                // 8 to 11 and leans to the low side.
                for(int x = _x-xzRad/2;x<_x-xzRad/2+xzRad;x++){
                    for(int z = _z-xzRad/2;z<_z-xzRad/2+xzRad;z++){
                        todo.accept(POS.func_181079_c(x, y, z));
                    }
                }
            }
        }
    }

    public static String format(final String message, Object... args){
        // Fills {} placeholders with args in order, as log4j messages do. For example, format("{}
        // of {}", 3, 5) gives "3 of 5".
        return ParameterizedMessage.format(message, args);
    }

    /**
     * @return true if any input matches the stack in the ore dictionary and its count is not larger than the stack's
     */
    public static final boolean matches(
            Collection<ItemStack> inputs,
            ItemStack stack){
        return inputs.stream().anyMatch(createPredicate(stack));
    }

    /**
     * @return the first input that matches the stack in the ore dictionary and whose count is not larger than the stack's, or the empty stack
     */
    public static final ItemStack getMatchingStack(final Collection<ItemStack> inputs,
                                                   final ItemStack stack){
        return inputs.stream().filter(createPredicate(stack)).findFirst().orElse(ItemStack.field_190927_a);
    }

    private static final Predicate<? super ItemStack> createPredicate(ItemStack stack){
        // Compares non-strictly, so an input whose damage is OreDictionary.WILDCARD_VALUE matches
        // the stack's item at any damage. For count, an input of 2 matches a stack of 3, but an
        // input of 4 does not.
        return s -> OreDictionary.itemMatches(s, stack, false) && s.func_190916_E()<=stack.func_190916_E();
    }

    @SideOnly(Side.CLIENT)
    public static void addAttributeTooltip(Multimap<String, AttributeModifier> effects, List<String> tooltip){
        if(!effects.isEmpty()){
            for(Map.Entry<String, AttributeModifier> entry : effects.entries()){
                AttributeModifier current = entry.getValue();
                double amount = current.func_111164_d();
                // Zero amounts are skipped here because localizeAttrib throws on zero.
                if(amount==0){
                    continue;
                }
                // Each tooltip line is indented by one space.
                tooltip.add(" "+localizeAttrib(entry.getKey(), amount, current.func_111169_c()));
            }
        }
    }

    public static String localizeAttrib(String attribName, double amount, int operation){
        // Zero has no sign to choose between the plus and take keys, so it is refused.
        if(amount==0){
            throw new IllegalArgumentException("0");
        }
        // Operation 0 shows the raw amount, and any other operation is shown as a percentage. For
        // example, amount 0.25 with operation 1 gives per 25.
        double per = operation==0?amount:amount*100;
        TextFormatting color;
        String formatText;
        if(amount>0){
            color = TextFormatting.BLUE;
            formatText = "attribute.modifier.plus."+operation;
        }else{
            // Negative amounts are flipped to positive, because the take key already carries the
            // sign. For example, -0.25 with operation 1 becomes per 25 under
            // attribute.modifier.take.1.
            per = -per;
            color = TextFormatting.RED;
            formatText = "attribute.modifier.take."+operation;
        }
        // Values of 0.01 or more use ItemStack.field_111284_a, and smaller ones use
        // EXTENDED_DECIMAL_FORMAT. For example, operation 0 with amount 0.004 prints ".004". The
        // number and the translated attribute.name. key fill the two arguments of the modifier
        // key.
        return color+I18n.func_74837_a(formatText, (per>=0.01?ItemStack.field_111284_a:EXTENDED_DECIMAL_FORMAT).format(per),
                I18n.func_74838_a("attribute.name."+attribName));
    }
}
