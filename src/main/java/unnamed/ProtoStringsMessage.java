/*
 * Lite protobuf-style message with a nested message and two string fields, whose class-level
 * operations are all served by the single dispatch method n.
 */
package unnamed;

public final class ProtoStringsMessage extends GeneratedMessageLite
    implements ProtoMessage {
  private static final ProtoStringsMessage DEFAULT_INSTANCE;
  private int bitField0_;
  private NestedMessage subMessage_;
  private String stringField1_;
  private String stringField2_;

  static {
    // Creates the shared default instance once and registers it with GeneratedMessageLite under
    // this class.
    ProtoStringsMessage protoStringsMessage = new ProtoStringsMessage();
    DEFAULT_INSTANCE = protoStringsMessage;
    GeneratedMessageLite.k(ProtoStringsMessage.class, protoStringsMessage);
  }

  public ProtoStringsMessage() {
    stringField1_ = "";
    stringField2_ = "";
  }

  @Override
  public final Object n(int i, Object obj, Object obj2) {
    // Switches on i minus 1: i of 1 gives byte 1, 3 the result of GeneratedMessageLite.j, 4 a new
    // message, 5 a builder, 6 the default instance, and 2 or any other value null.
    switch (i - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 2:
        return GeneratedMessageLite.j(DEFAULT_INSTANCE, "", new Object[] {"", "", "", ""});
      case 3:
        return new ProtoStringsMessage();
      case 4:
        return new ProtoStringsMessageBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  public static ProtoStringsMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
