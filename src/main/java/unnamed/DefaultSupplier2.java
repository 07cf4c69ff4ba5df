/*
 * Stateless singleton Supplier whose get returns the result of ListFactory.create on each call.
 */
package unnamed;

import java.util.List;

public final class DefaultSupplier2 implements Supplier {
    public static final DefaultSupplier2 INSTANCE = new DefaultSupplier2();

    @Override
    public final Object get() {
        List list = ListHolder.list;
        return ListFactory.create();
    }
}
