/*
 * Singleton ValueHolder whose get returns ValueFactory.isFeatureC() afresh on every call.
 */
package unnamed;

import java.util.List;

public final class ObjectSupplier2 implements ValueHolder {
    public static final ObjectSupplier2 INSTANCE = new ObjectSupplier2();

    @Override
    public final Object get() {
        List list = ListHolder.entries;
        return ValueFactory.isFeatureC();
    }
}
