/*
 * Holds a message with one repeated field of Item2 entries. dynamicMethod answers the framework's
 * numbered requests with the default instance, new instances, builders or field metadata. The
 * items list starts out as the shared empty list and is replaced by a mutable copy on the first
 * addItem.
 */
package unnamed;

import java.util.List;

/**
 * Message holding a list of {@link Item2} entries.
 */
public final class EmTogetherList extends BaseSubscriber implements
    MetadataHolder2 {
  private GrowableList items = BaseSubscriber.emptyProtobufList();

  public EmTogetherList() {
  }

  @Override
  public final Object dynamicMethod(int systemDesignPattern, Object arg, Object arg2) {
    // The argument is shifted down by one, so 1 returns the byte 1, 3 returns message info, 4 a
    // new message, 5 a builder and 6 the default instance; 2 and every other value return null.
    switch (systemDesignPattern - 1)
    {
      case 0:
        return (byte) 1;
      case 2:
        // Pairs the field entry with Item2 as the element type of the repeated field.
        Object[] objects = new Object[2];
        objects[0] = "";
        objects[1] = Item2.class;

        return BaseSubscriber.newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new EmTogetherList();
      case 4:
        return new EmTogetherListBuilder( null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  public static EmTogetherListBuilder newBuilder() {
    return (EmTogetherListBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static EmTogetherList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final EmTogetherList DEFAULT_INSTANCE = new EmTogetherList();

  public final List getItemList() {
      return items;
  }

  public final Item2 getItem(int index) {
    return (Item2) items.get(index);
  }

  public static void addItem (EmTogetherList emTogetherList, Item2 value) {
    // Calling getClass rejects a null value with a NullPointerException before the list is
    // touched.
    value.getClass();

    GrowableList protobufList = emTogetherList.items;

    // An unmodifiable list, such as the shared empty one, is swapped for a mutable copy before
    // adding.
    if (!protobufList.isModifiable()) {
      emTogetherList.items = BaseSubscriber.mutableCopy(protobufList);
    }

    emTogetherList.items.add(value);
  }

  static {
    // Static initializers run in textual order, so DEFAULT_INSTANCE is already built when it is
    // registered here.
    BaseSubscriber.registerDefaultInstance(EmTogetherList.class, DEFAULT_INSTANCE);
  }
}
