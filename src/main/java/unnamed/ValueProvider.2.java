/*
 * Singleton whose get() returns whatever CollectionFactory.create() produces, on each call.
 */
package unnamed;

import java.util.List;

public final class ValueProvider implements ValueHolder {

    public static final ValueProvider INSTANCE = new ValueProvider();

    @Override
    public final Object get() {
        List list = ListHolder.items;
        return CollectionFactory.create();
    }
}
