// Stand-in for Minecraft 1.11.2: only what Hunger Keeper uses.
package net.minecraft.util.registry;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

import java.util.Iterator;
import java.util.Set;

public class RegistryNamespaced<K, V> implements Iterable<V>{
    private final BiMap<K, V> byName = HashBiMap.create();
    private final BiMap<Integer, V> byId = HashBiMap.create();

    public void func_177775_a(int id, K key, V value){
        byName.put(key, value);
        byId.put(id, value);
    }

    public V func_82594_a(K key){ return byName.get(key); }
    public K func_177774_c(V value){ return byName.inverse().get(value); }
    public V func_148754_a(int id){ return byId.get(id); }

    public int func_148757_b(V value){
        Integer id = byId.inverse().get(value);
        return id==null ? -1 : id;
    }

    public Set<K> func_148742_b(){ return byName.keySet(); }

    /**
     * Iterates the values in the name map's hash order, while the game iterates its registry in id
     * order.
     */
    @Override public Iterator<V> iterator(){ return byName.values().iterator(); }
}
