// Stand-in for Minecraft 1.11.2: only what Hunger Keeper uses.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/** Numbers and strings are kept as Java values, compounds and lists as tags. */
public class NBTTagCompound extends NBTBase{
    private final Map<String, Object> map = new LinkedHashMap<>();

    @Override public byte func_74732_a(){
        return 10;
    }

    @Override public NBTTagCompound func_74737_b(){
        NBTTagCompound copy = new NBTTagCompound();
        map.forEach((k, v)->copy.map.put(k, v instanceof NBTBase ? ((NBTBase)v).func_74737_b() : v));
        return copy;
    }

    private static int typeOf(Object v){
        if(v instanceof NBTBase) return ((NBTBase)v).func_74732_a();
        if(v instanceof Byte) return 1;
        if(v instanceof Integer) return 3;
        if(v instanceof Long) return 4;
        if(v instanceof Float) return 5;
        if(v instanceof Double) return 6;
        return v instanceof String ? 8 : 0;
    }

    private Number num(String key){
        Object v = map.get(key);
        return v instanceof Number ? (Number)v : 0;
    }

    /**
     * Type 99 matches nothing here, while Minecraft takes it as any number type.
     */
    public boolean func_150297_b(String key, int type){
        return map.containsKey(key)&&typeOf(map.get(key))==type;
    }

    public void func_74768_a(String key, int v){ map.put(key, v); }
    public int func_74762_e(String key){ return num(key).intValue(); }
    public void func_74776_a(String key, float v){ map.put(key, v); }
    public float func_74760_g(String key){ return num(key).floatValue(); }
    public void func_74780_a(String key, double v){ map.put(key, v); }
    public double func_74769_h(String key){ return num(key).doubleValue(); }
    public void func_74757_a(String key, boolean v){ map.put(key, (byte)(v ? 1 : 0)); }
    public boolean func_74767_n(String key){ return num(key).byteValue()!=0; }
    public void func_74778_a(String key, String v){ map.put(key, v); }

    public String func_74779_i(String key){
        Object v = map.get(key);
        return v instanceof String ? (String)v : "";
    }

    public void func_74782_a(String key, NBTBase tag){ map.put(key, tag); }

    public NBTTagCompound func_74775_l(String key){
        Object v = map.get(key);
        return v instanceof NBTTagCompound ? (NBTTagCompound)v : new NBTTagCompound();
    }

    public NBTTagList func_150295_c(String key, int type){
        Object v = map.get(key);
        if(v instanceof NBTTagList){
            NBTTagList list = (NBTTagList)v;
            if(list.func_74745_c()==0||list.func_150303_d()==type) return list;
        }
        return new NBTTagList();
    }

    public void func_186854_a(String key, UUID id){
        map.put(key+"Most", id.getMostSignificantBits());
        map.put(key+"Least", id.getLeastSignificantBits());
    }

    public boolean func_186855_b(String key){
        // Only long halves count here; Minecraft accepts any number type.
        return func_150297_b(key+"Most", 4)&&func_150297_b(key+"Least", 4);
    }

    public UUID func_186857_a(String key){
        return new UUID(num(key+"Most").longValue(), num(key+"Least").longValue());
    }

    public void func_82580_o(String key){ map.remove(key); }

    @Override public boolean equals(Object o){
        return o instanceof NBTTagCompound&&map.equals(((NBTTagCompound)o).map);
    }

    @Override public int hashCode(){ return map.hashCode(); }

    /**
     * This prints Java map text with = between key and value, where Minecraft puts a colon.
     */
    @Override public String toString(){ return map.toString(); }
}
