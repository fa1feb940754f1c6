// Stand-in for Minecraft 1.11.2: only what Hunger Keeper uses.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundEvents{
    public static final SoundEvent field_187802_ec = reg("entity.player.levelup");
    public static final SoundEvent field_187534_aX = reg("entity.endermen.teleport");
    public static final SoundEvent field_187810_eg = reg("block.portal.ambient");

    private static SoundEvent reg(String name){
        SoundEvent sound = new SoundEvent(new ResourceLocation(name));
        // Ids follow registration order here, not the game's fixed sound ids.
        SoundEvent.field_187505_a.func_177775_a(SoundEvent.field_187505_a.func_148742_b().size(), sound.func_187503_a(), sound);
        return sound;
    }
}
