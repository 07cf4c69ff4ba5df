package unnamed;

import java.util.List;

public final class DefaultIntProvider implements ValueHolder {

    public static final DefaultIntProvider INSTANCE = new DefaultIntProvider();

    @Override
    public final Object get() {
        // Reading the list makes sure its holder class is initialized.
        List flags = ConfigFlags.all;
        // Returned boxed as an Integer through the Object return type.
        return (int) CollectionFactory.getIntConfig15();
    }
}
