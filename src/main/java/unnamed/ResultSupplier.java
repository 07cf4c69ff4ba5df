/*
 * Singleton ValueHolder whose get returns the result of ListFactory.create on each call.
 */
package unnamed;

import java.util.List;

public final class ResultSupplier implements ValueHolder {

    public static final ResultSupplier INSTANCE = new ResultSupplier();

    @Override
    public final Object get() {
        List list = ListRegistry.items;
        return ListFactory.create();
    }
}
