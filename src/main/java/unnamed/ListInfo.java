/*
 * Message type holding a bit field, text, a list and a flag. Its runtime operations are served by
 * dispatch, and a single shared default instance is built and registered when the class loads.
 */
package unnamed;

public final class ListInfo extends BaseSubscriber implements MetadataHolder2
{
  
  private int bitField;
  private String text = "";
  private GrowableList items = emptyProtobufList();
  private boolean flag;
  
  // Runtime operations of the message, selected by a one-based code.
  @Override
  public final Object dispatch(
    int method,
    Object arg0,
    Object arg1
  ) {
    // Code 1 yields byte 1, 3 the message info, 4 a new instance, 5 a builder and 6 the default
    // instance; code 2 and any other value yield null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2: {
        Object[] objects = new Object[] {
            "",
            "",
            "",
            ProtoMessage4.class,
            "",
        };
        return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
        return new ListInfo();
      case 4:
        return new ListInfoBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }
  
  private static final ListInfo DEFAULT_INSTANCE;
  static {
    // Runs once at class initialization, before getDefaultInstance() can return it.
    ListInfo defaultInstance = new ListInfo();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(
        ListInfo.class, defaultInstance);
  }
  
  public static ListInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  
  /**
   * @return The text.
   */
  public final String getText() {
    return text;
  }
}
