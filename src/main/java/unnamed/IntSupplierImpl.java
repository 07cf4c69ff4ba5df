/*
 * Supplies a boxed int by narrowing the long from CollectionFactory.getLong() to its low 32 bits,
 * shared through the single INSTANCE.
 */
package unnamed;

import java.util.List;

public final class IntSupplierImpl implements ValueHolder {
    public static final IntSupplierImpl INSTANCE = new IntSupplierImpl();

    @Override
    public final Object get() {
        List list = ListHolder.values;
        long value = CollectionFactory.getLong();
        return (int) value;
    }
}
