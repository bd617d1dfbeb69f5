/*
 * Keeps two static stores shared with ComponentLifecycleObserver: a list of component objects
 * searched by type, and a map from each component to the lifecycles it is bound to. register fills
 * the map and attaches an observer that later prunes both stores, while lookups scan the list in
 * order.
 */
package component.registry;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import session.ui.SessionHolder;

public abstract class ComponentRegistry {
    public static final ArrayList<Object> components = new ArrayList<>();
    public static final LinkedHashMap<Object, List<Lifecycle>> componentLifecycles = new LinkedHashMap<>();

    public static void register(Object component, Lifecycle lifecycle) {
        Intrinsics.checkNotNullParameter(component, "component");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        List<Lifecycle> list = componentLifecycles.get(component);
        if (list == null) {
            // The first registration creates the list and later ones append, so the same lifecycle
            // can appear more than once.
            componentLifecycles.put(component, CollectionsKt.mutableListOf(new Lifecycle[]{lifecycle}));
        } else {
            list.add(lifecycle);
        }
        lifecycle.addObserver(new ComponentLifecycleObserver(component, lifecycle));
    }

    public static Object requireComponent(Class<?> cls) {
        try {
            Object findComponent = findComponent(cls);
            if (findComponent == null) {
                throw new Exception(h.d_2.j("No component of type ", cls.getName(), " found"));
            }
            return findComponent;
        } catch (Throwable throwable) {
            // The exception thrown above is caught here too and rethrown unchanged, escaping as a
            // checked Exception that the signature does not declare.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The holder of the zone's screen settings, which the main component registers.
     */
    public static SessionHolder sessionHolder() {
        return (SessionHolder) requireComponent(SessionHolder.class);
    }

    public static Object findComponent(Class<?> cls) {
        Iterator<Object> it = components.iterator();
        while (true) {
            if (!it.hasNext()) {
                return null;
            }
            Object next = it.next();
            // isInstance also matches subclasses and implementers, so the first such object in
            // insertion order wins; an empty list returns null.
            if (cls.isInstance(next)) {
                return next;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
