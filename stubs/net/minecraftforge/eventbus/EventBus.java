// Stand-in, not Forge's own class.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private final Map<EventPriority, List<Consumer<Event>>> listeners = new EnumMap<>(EventPriority.class);

    // an object: its instance @SubscribeEvent methods; a class: its static ones
    public void register(Object target) {
        boolean statics = target instanceof Class;
        for (Method m : (statics ? (Class<?>) target : target.getClass()).getMethods()) {
            SubscribeEvent s = m.getAnnotation(SubscribeEvent.class);
            if (s == null || Modifier.isStatic(m.getModifiers()) != statics) continue;
            Class<?> type = m.getParameterTypes()[0];
            add(s.priority(), e -> {
                if (!type.isInstance(e)) return;
                try { m.invoke(statics ? null : target, e); } catch (ReflectiveOperationException x) { throw new RuntimeException(x); }
            });
        }
    }

    // the listener's event type is known only to its own cast, which fails before its body runs
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> listener) {
        add(EventPriority.NORMAL, e -> {
            try { ((Consumer<Event>) listener).accept(e); }
            catch (ClassCastException x) { if (!x.getStackTrace()[0].getClassName().equals(EventBus.class.getName())) throw x; }
        });
    }

    public void post(Event event) {
        // Runs every listener even on a cancelled event, unlike Forge, which skips listeners that
        // do not accept cancelled events.
        for (List<Consumer<Event>> list : listeners.values()) for (Consumer<Event> l : list) l.accept(event);
    }

    private void add(EventPriority priority, Consumer<Event> listener) {
        listeners.computeIfAbsent(priority, p -> new ArrayList<>()).add(listener);
    }
}
