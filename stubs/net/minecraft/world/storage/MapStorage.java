// Stand-in for Minecraft 1.11.2: only what Hunger Keeper uses.
package net.minecraft.world.storage;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.WorldSavedData;

/** A world's saved data, loaded from and saved to its part of the save folder. */
public class MapStorage{
    private final Map<String, NBTTagCompound> saved;
    private final Map<String, WorldSavedData> loaded = new HashMap<>();

    public MapStorage(Map<String, NBTTagCompound> saved){
        this.saved = saved;
    }

    public WorldSavedData func_75742_a(Class<? extends WorldSavedData> type, String name){
        WorldSavedData data = loaded.get(name);
        if(data==null&&saved.containsKey(name)){
            try{
                data = type.getConstructor(String.class).newInstance(name);
            }catch(ReflectiveOperationException e){
                throw new IllegalStateException(e);
            }
            data.func_76184_a(saved.get(name).func_74775_l("data"));
            loaded.put(name, data);
        }
        return data;
    }

    public void func_75745_a(String name, WorldSavedData data){
        loaded.put(name, data);
    }

    public void func_75744_a(){
        loaded.forEach((name, data)->{
            if(data.func_76188_b()){
                NBTTagCompound file = new NBTTagCompound();
                file.func_74782_a("data", data.func_189551_b(new NBTTagCompound()));
                // Saving writes back into the map given to the constructor, while the game writes
                // a file for each name.
                saved.put(name, file);
                data.func_76186_a(false);
            }
        });
    }
}
