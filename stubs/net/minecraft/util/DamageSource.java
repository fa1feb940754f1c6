// Stand-in for Minecraft 1.11.2: only what Hunger Keeper uses.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource{
    public static final DamageSource field_76377_j = new DamageSource("generic", null);
    public final String field_76373_n;
    private final Entity source;

    public DamageSource(String type, Entity source){
        field_76373_n = type;
        this.source = source;
    }

    public static DamageSource func_76365_a(Entity player){
        return new DamageSource("player", player);
    }

    public Entity func_76346_g(){ return source; }
}
