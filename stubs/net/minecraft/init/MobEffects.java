// Stand-in for Minecraft 1.11.2: only what Hunger Keeper uses.
package net.minecraft.init;

import net.minecraft.potion.Potion;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class MobEffects{
    public static final Potion field_76424_c = reg("speed", new Potion(false, 0x7CAFC6));
    public static final Potion field_76421_d = reg("slowness", new Potion(true, 0x5A6C81));
    public static final Potion field_76422_e = reg("haste", new Potion(false, 0xD9C043));

    private static Potion reg(String name, Potion potion){
        // Unlike the game, adds no attribute modifiers; the game names speed effect.moveSpeed.
        return GameRegistry.register(potion.setRegistryName("minecraft", name).func_76390_b("effect."+name));
    }
}
