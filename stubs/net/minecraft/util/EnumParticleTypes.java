// Stand-in for Minecraft 1.11.2: only what Hunger Keeper uses.
package net.minecraft.util;

public enum EnumParticleTypes{
    SPELL_INSTANT(14), SPELL_MOB(15);

    private final int id;

    EnumParticleTypes(int id){
        this.id = id;
    }

    public int func_179348_c(){ return id; }
}
