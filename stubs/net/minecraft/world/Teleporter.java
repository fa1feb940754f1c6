// Stand-in for Minecraft 1.11.2: only what Hunger Keeper uses.
package net.minecraft.world;

import net.minecraft.entity.Entity;

/** Places an entity that arrives in a world; the stand-in's worlds hold no portals, so it leaves the entity where it is. */
public class Teleporter{
    public Teleporter(WorldServer world){}

    public void func_180266_a(Entity entity, float yaw){}
}
