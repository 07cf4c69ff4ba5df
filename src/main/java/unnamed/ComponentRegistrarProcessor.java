/*
 * Rebuilds a registrar's component list, wrapping each named component so its factory runs inside
 * a trace labelled with that name; unnamed components pass through unchanged, and list order is
 * kept.
 */
package unnamed;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

public class ComponentRegistrarProcessor implements RegistrarProcessor {

    @Override
    public List<Component2<?>> processRegistrar(ComponentRegistrar registrar) {
        List<Component2<?>> processedList = new ArrayList<>();

        for (Component2<?> component : registrar.getComponents()) {
            String name = component.getName();
            if (name != null) {
                // The lambda needs an effectively final copy because component is reassigned; the
                // copy keeps the old factory reachable.
                Component2 original = component;
                component =
                        original.withFactory(
                                container -> createTracedComponent(name, original, container));
            }
            processedList.add(component);
        }

        return processedList;
    }

    public static Object createTracedComponent(
            String name, Component2<?> component, DependencyContainer container) {
        // The finally block pops the trace even when the factory throws, so pushes and pops stay
        // paired.
        try {
            Tracing.pushTrace(name);
            return component.getFactory().create(container);
        } finally {
            Tracing.popTrace();
        }
    }
}
