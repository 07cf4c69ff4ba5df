/*
 * Stateless singleton ValueHolder whose get delegates to CollectionFactory.getLongConfig13 on
 * every call.
 */
package unnamed;

import java.util.List;

public final class LongConfig13ValueHolder implements ValueHolder {
    public static final LongConfig13ValueHolder INSTANCE = new LongConfig13ValueHolder();

    @Override
    public final Object get() {
        List arrayList = ListHolder.items;
        return CollectionFactory.getLongConfig13();
    }
}
