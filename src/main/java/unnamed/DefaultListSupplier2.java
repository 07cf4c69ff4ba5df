/*
 * Singleton ValueHolder whose get returns the result of ListHolder.list() on every call.
 */
package unnamed;

import java.util.List;

public final class DefaultListSupplier2 implements ValueHolder {
    public static final DefaultListSupplier2 INSTANCE = new DefaultListSupplier2();

    @Override
    public final Object get() {
        List defaults = ListConstants.DEFAULT_LIST;
        return ListHolder.list();
    }
}
