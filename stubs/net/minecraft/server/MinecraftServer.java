// Stand-in for Minecraft 1.11.2: only what Hunger Keeper uses.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.management.PlayerList;
import net.minecraft.world.WorldServer;

/** A server whose worlds keep their saved data in a save folder held in memory: one map of data per dimension. */
public class MinecraftServer{
    private final Map<Integer, Map<String, NBTTagCompound>> saveFolder;
    private final Map<Integer, WorldServer> worlds = new HashMap<>();
    private final PlayerList playerList = new PlayerList(this);

    public MinecraftServer(Map<Integer, Map<String, NBTTagCompound>> saveFolder){
        this.saveFolder = saveFolder;
    }

    public WorldServer func_71218_a(int dimension){
        return worlds.computeIfAbsent(dimension, d->new WorldServer(this, d, saveFolder.computeIfAbsent(d, k->new HashMap<>())));
    }

    public PlayerList func_184103_al(){ return playerList; }

    /** One game tick of every world. */
    public void tick(){
        for(WorldServer world : new ArrayList<>(worlds.values())) world.tick();
    }

    /** Saves every world's data into the save folder. */
    public void stopServer(){
        // Saves only world saved data; Minecraft also saves chunks and players.
        for(WorldServer world : worlds.values()) world.getPerWorldStorage().func_75744_a();
    }
}
