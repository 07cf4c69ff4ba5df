package unnamed;

import java.util.List;

public final class DefaultValueSupplier2 implements ValueHolder {
  public static final DefaultValueSupplier2 INSTANCE = new DefaultValueSupplier2();

  @Override
  public final Object get() {
    // Reads the shared list first so its holder class is initialized.
    List sharedList = SharedListHolder.values;
    return CollectionFactory.emptyList();
  }
}
