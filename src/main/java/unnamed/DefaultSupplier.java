/*
 * Singleton Supplier whose get returns the result of ValueFactory.create on every call.
 */
package unnamed;

import java.util.List;

public final class DefaultSupplier implements Supplier {
    public static final DefaultSupplier INSTANCE = new DefaultSupplier();
    @Override
    public final Object get() {
        List list = PendingData.items;
        return ValueFactory.create();
    }
}
