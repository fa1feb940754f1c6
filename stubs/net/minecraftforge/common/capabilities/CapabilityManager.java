// Stand-in for Forge 1.11.2: only what Hunger Keeper uses.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public class CapabilityManager{
    public static final CapabilityManager INSTANCE = new CapabilityManager();
    private final Map<String, Capability<?>> providers = new LinkedHashMap<>();

    public Map<String, Capability<?>> getCapabilities(){ return providers; }

    /** Creates the capability and injects it into the @CapabilityInject fields of the registered class; nothing here saves capabilities apart from their owners' NBT, so the storage and factory are not kept. */
    public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory){
        // Re-registering replaces the capability here; Forge throws.
        Capability<T> cap = new Capability<>(type.getName());
        providers.put(type.getName(), cap);
        // Scans only the type's own fields; Forge injects into any class's.
        for(Field f : type.getDeclaredFields()){
            CapabilityInject inject = f.getAnnotation(CapabilityInject.class);
            if(inject!=null&&inject.value()==type&&Modifier.isStatic(f.getModifiers())) setStatic(f, cap);
        }
    }

    // static final fields can only be set through Unsafe, as Forge's own injection does
    private static void setStatic(Field f, Object value){
        try{
            f.setAccessible(true);
            f.get(null); // initialises the class first
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            Object unsafe = theUnsafe.get(null);
            Object base = unsafeClass.getMethod("staticFieldBase", Field.class).invoke(unsafe, f);
            long offset = (Long)unsafeClass.getMethod("staticFieldOffset", Field.class).invoke(unsafe, f);
            unsafeClass.getMethod("putObjectVolatile", Object.class, long.class, Object.class).invoke(unsafe, base, offset, value);
        }catch(ReflectiveOperationException e){
            throw new IllegalStateException("cannot inject "+f, e);
        }
    }
}
