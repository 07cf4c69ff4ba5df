/*
 * Singleton ValueHolder whose get returns CollectionFactory.getStringConfig1() afresh on every
 * call.
 */
package unnamed;

import java.util.List;

public final class LazyObjectSupplier implements ValueHolder {
    public static final LazyObjectSupplier INSTANCE = new LazyObjectSupplier();

    @Override
    public final Object get() {
        List list = ListHolder.entries;
        return CollectionFactory.getStringConfig1();
    }
}
