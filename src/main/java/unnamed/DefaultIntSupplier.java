/*
 * Each get returns ProcessStats.getFirstTimestamp() narrowed to int (keeping its low 32 bits) and
 * boxed, through the shared INSTANCE.
 */
package unnamed;

import java.util.List;

public final class DefaultIntSupplier implements ValueHolder {
    public static final DefaultIntSupplier INSTANCE = new DefaultIntSupplier();

    @Override
    public final Object get() {
        List list = ListHolder.list;
        return Integer.valueOf((int) ProcessStats.getFirstTimestamp());
    }
}
