// Stand-in for Forge 1.11.2: only what Hunger Keeper uses.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Calls each registered object's @SubscribeEvent methods whose parameter takes the posted event; a canceled event goes no further. */
public class EventBus{
    private final List<Object> handlers = new ArrayList<>();

    public void register(Object handler){
        if(!handlers.contains(handler)) handlers.add(handler);
    }

    public List<Object> getHandlers(){ return handlers; }

    public boolean post(Event event){
        // Runs handlers in registration order and stops them all once the event is canceled; Forge
        // orders handlers by EventPriority and still calls receiveCanceled ones.
        for(Object handler : new ArrayList<>(handlers)){
            for(Method m : handler.getClass().getMethods()){
                if(event.isCanceled()) return true;
                if(m.isAnnotationPresent(SubscribeEvent.class)&&m.getParameterCount()==1&&m.getParameterTypes()[0].isInstance(event)) invoke(m, handler, event);
            }
        }
        return event.isCanceled();
    }

    private static void invoke(Method m, Object handler, Event event){
        try{
            m.invoke(handler, event);
        }catch(InvocationTargetException e){
            if(e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause();
            throw new IllegalStateException(e.getCause());
        }catch(IllegalAccessException e){
            throw new IllegalStateException(e);
        }
    }
}
