/*
 * Schema factory that accepts only BaseSubscriber subclasses and is shared as one stateless
 * instance. getSchema fetches the type's default instance and asks it, through invokeMethod with
 * code 3, for its StatusContract. Any exception on that path is rethrown as a RuntimeException
 * that names the type.
 */
package unnamed;

public final class MessageInfoFactory3 implements SchemaFactory2 {
  public static final MessageInfoFactory3 INSTANCE = new MessageInfoFactory3();
  public static MessageInfoFactory3 getInstance() {
    return INSTANCE;
  }

  @Override
  public boolean isSupported(Class<?> messageType) {
    return BaseSubscriber.class.isAssignableFrom(messageType);
  }

  @Override
  public StatusContract getSchema(Class<?> messageType) {
    // Repeats the isSupported rule, so an unsupported type fails with IllegalArgumentException
    // before the default instance is looked up.
    if (!BaseSubscriber.class.isAssignableFrom(messageType)) {
      throw new IllegalArgumentException("Unsupported message type: " + messageType.getName());
    }

    try {
      BaseSubscriber defaultInstance = BaseSubscriber.getDefaultInstance(messageType.asSubclass(BaseSubscriber.class));
      return (StatusContract) defaultInstance.invokeMethod(3, null, null);
    } catch (Exception e) {
      throw new RuntimeException("Unable to get message info for " + messageType.getName(), e);
    }
  }
}
