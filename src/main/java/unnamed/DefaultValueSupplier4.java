/*
 * A stateless singleton ValueHolder whose get reads ListHolder.ITEMS and returns
 * SubEntryListHolder.getSDK_V2().
 */
package unnamed;

import java.util.List;

public final class DefaultValueSupplier4 implements ValueHolder {
    public static final DefaultValueSupplier4 INSTANCE = new DefaultValueSupplier4();

    @Override
    public final Object get() {
        List items = ListHolder.ITEMS;
        return SubEntryListHolder.getSDK_V2();
    }
}
