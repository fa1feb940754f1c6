// Stand-in for Minecraft 1.11.2: only what Hunger Keeper uses.
package net.minecraft.client.multiplayer;

import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.storage.MapStorage;

public abstract class WorldClient extends World{
    protected WorldClient(WorldProvider provider, MapStorage storage){
        super(provider, true, storage);
    }

    /**
     * Plays nothing here; Minecraft's client world plays the sound.
     */
    public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay){}
}
