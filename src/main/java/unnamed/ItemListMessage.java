/*
 * Message type holding a string name and a list whose schema entry names ProductItem. One default
 * instance is built at class load and registered with BaseSubscriber.k under this class.
 * dynamicMethod answers requests by index with the initialized flag, the schema built by j, a
 * fresh instance, a builder or that default.
 */
package unnamed;

import java.util.List;

public final class ItemListMessage extends BaseSubscriber implements MetadataHolder2 {
  private static final ItemListMessage DEFAULT_INSTANCE;
  static {
    ItemListMessage defaultInstance = new ItemListMessage();
    DEFAULT_INSTANCE = defaultInstance;
    // Registration happens while the class initializes, so DEFAULT_INSTANCE is already set by the
    // time case 5 of dynamicMethod can return it.
    BaseSubscriber.k(ItemListMessage.class, defaultInstance);
  }

  private int bitField0_;
  private String name_;
  private GrowableList items_;

  public ItemListMessage() {
    name_ = "";
    // A new instance starts with an empty name and the list returned by BaseSubscriber.g.
    items_ = BaseSubscriber.g();
  }

  @Override
  public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
    // methodToInvoke is one-based
    switch (methodToInvoke - 1) {
      // After the one-based shift: 0 reports initialized, 2 gives schema info, 3 a new instance, 4
      // a builder, 5 the default; 1 and every other value return null. Example: methodToInvoke 4
      // reaches case 3.
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = new Object[] {
          "",
          "",
          "",
          ProductItem.class,
        };
        return j(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new ItemListMessage();
      case 4:
        return new ProtoBuilder3(null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  public static ItemListMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public final String getName() {
    return name_;
  }

  /**
   * Returns the stored list object itself, so callers see whatever it later holds.
   */
  public final List getItemsList() {
    return items_;
  }
}
