// Stand-in for the Waila API: only what Hunger Keeper uses.
package mcp.mobius.waila.api.impl;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mcp.mobius.waila.api.IWailaDataProvider;
import mcp.mobius.waila.api.IWailaRegistrar;

public class ModuleRegistrar implements IWailaRegistrar{
    private static final ModuleRegistrar INSTANCE = new ModuleRegistrar();
    private final Map<Class<?>, List<IWailaDataProvider>> bodyProviders = new LinkedHashMap<>();

    public static ModuleRegistrar instance(){ return INSTANCE; }

    /** Answers a mod's "register" message: calls the static method it names with this registrar. */
    public void callbackRegistration(String method) throws ReflectiveOperationException{
        int i = method.lastIndexOf('.');
        Method m = Class.forName(method.substring(0, i)).getMethod(method.substring(i+1), IWailaRegistrar.class);
        m.invoke(null, this);
    }

    @Override public void registerBodyProvider(IWailaDataProvider provider, Class<?> block){
        bodyProviders.computeIfAbsent(block, k->new ArrayList<>()).add(provider);
    }

    public Map<Class<?>, List<IWailaDataProvider>> getBodyProviders(){ return bodyProviders; }

    /** The providers registered for any class the block is. */
    public List<IWailaDataProvider> getBodyProviders(Object block){
        List<IWailaDataProvider> found = new ArrayList<>();
        bodyProviders.forEach((type, list)->{
            if(type.isInstance(block)) found.addAll(list);
        });
        return found;
    }
}
