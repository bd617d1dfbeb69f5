/*
 * Removes a destroyed lifecycle from the registry's per-component list, and drops the component
 * from both registry collections once that list is empty. ComponentRegistry.register adds one
 * observer per registration, so a component bound twice needs both of those lifecycles destroyed.
 */
package component.registry;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;

import java.util.List;

/**
 * Unregisters the component once the last lifecycle it was bound to is destroyed.
 */
public final class ComponentLifecycleObserver implements DefaultLifecycleObserver {
    public final Object component;
    public final Lifecycle lifecycle;

    public ComponentLifecycleObserver(Object obj, Lifecycle lifecycle) {
        this.component = obj;
        this.lifecycle = lifecycle;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        List list = (List) ComponentRegistry.componentLifecycles.get(this.component);
        if (list != null) {
            // remove drops only the first equal entry, so each destroy undoes one registration.
            list.remove(this.lifecycle);
            if (list.isEmpty()) {
                ComponentRegistry.componentLifecycles.remove(this.component);
                ComponentRegistry.components.remove(this.component);
            }
        }
    }
}
