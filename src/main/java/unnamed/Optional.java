/*
 * Minimal optional value: absent returns one shared empty instance, while of wraps the given
 * reference in a new present instance.
 */
package unnamed;

import java.io.Serializable;

public abstract class Optional implements Serializable {

    public static Optional absent() {
        return AbsentOptional.INSTANCE;
    }

    public static Optional of(Object reference) {
        return new PresentOptional(reference);
    }

    public abstract Object get();

    public abstract boolean isPresent();
}
