package unnamed;

import java.util.List;

public final class EmptyListProvider implements ValueHolder {
    /**
     * Stateless shared instance.
     */
    public static final EmptyListProvider INSTANCE = new EmptyListProvider();

    @Override
    public final Object get() {
        // Touch the list so its holder class is initialized first
        List entries = FlagList.ENTRIES;
        // A new empty list is created on each call.
        return CollectionFactory.emptyList();
    }
}
