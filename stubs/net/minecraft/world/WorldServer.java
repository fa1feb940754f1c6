// Stand-in for Minecraft 1.11.2: only what Hunger Keeper uses.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.storage.MapStorage;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class WorldServer extends World{
    private final MinecraftServer server;

    public WorldServer(MinecraftServer server, int dimension, Map<String, NBTTagCompound> saved){
        super(new WorldProvider(dimension), false, new MapStorage(saved));
        this.server = server;
    }

    @Override public MinecraftServer func_73046_m(){ return server; }

    /** One tick: the world tick event, then each entity's update; dead entities leave the world. */
    public void tick(){
        // The game posts this twice, START before and END after the update.
        MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(this));
        for(Entity entity : new ArrayList<>(field_72996_f)){
            if(entity.field_70128_L) func_72900_e(entity);
            else if(entity.field_70170_p==this) entity.func_70071_h_();
        }
    }
}
