// Stand-in for Forge's IEventBus (an interface in Forge, a class here).
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class IEventBus {
    public final List<Object> listeners = new ArrayList<>();
    public void register(Object target) { this.listeners.add(target); }

    /**
     * Unlike Forge's, ignores priority and cancellation and returns no result.
     */
    public void post(Object event) throws ReflectiveOperationException {
        for (Object target : this.listeners) {
            for (Method m : (target instanceof Class<?> c ? c : target.getClass()).getMethods()) {
                if (m.isAnnotationPresent(SubscribeEvent.class) && m.getParameterTypes()[0].isInstance(event)) {
                    m.invoke(target instanceof Class ? null : target, event);
                }
            }
        }
    }
}
