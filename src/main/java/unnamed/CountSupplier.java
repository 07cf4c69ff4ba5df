/*
 * Shared singleton ValueHolder whose get returns CollectionFactory.getValue() cast to int and
 * boxed as an Integer.
 */
package unnamed;

import java.util.List;

public final class CountSupplier implements ValueHolder {
    public static final CountSupplier INSTANCE = new CountSupplier();
    @Override
    public final Object get() {
        List list = ListHolder.items;
        return (int) CollectionFactory.getValue();
    }
}
