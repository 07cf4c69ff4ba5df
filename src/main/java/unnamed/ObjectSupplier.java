/*
 * Singleton value holder whose get() returns the boxed result of ServiceHolder.isEnabled() on each
 * call.
 */
package unnamed;

import java.util.List;

public final class ObjectSupplier implements ValueHolder {
    public static final ObjectSupplier instance = new ObjectSupplier();

    @Override
    public final Object get() {
        List targets = ListHolder.list;
        return ServiceHolder.isEnabled();
    }
}
