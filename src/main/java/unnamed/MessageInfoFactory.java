/*
 * Supplies message metadata for GeneratedMessage2 subclasses through one shared instance.
 * isSupported checks the type. messageInfoFor gets that type's default instance and asks it for
 * new message info.
 */
package unnamed;

public class MessageInfoFactory implements ep6 {
    public static final MessageInfoFactory INSTANCE = new MessageInfoFactory();

    public static MessageInfoFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean isSupported(Class<?> messageType) {
        return GeneratedMessage2.class.isAssignableFrom(messageType);
    }

    @Override
    public ProtoMessageMeta messageInfoFor(Class<?> messageType) {
        if (GeneratedMessage2.class.isAssignableFrom(messageType)) {
            try {
                // Any exception from fetching the default instance or building its info is wrapped
                // in a RuntimeException that names the type.
                return (ProtoMessageMeta) GeneratedMessage2.getDefaultInstanceFor(messageType.asSubclass(GeneratedMessage2.class)).newMessageInfo();
            } catch (Exception e) {
                throw new RuntimeException("Unable to get message info for " + messageType.getName(), e);
            }
        }
        // Types outside GeneratedMessage2 are rejected here, which matches isSupported returning
        // false for them.
        throw new IllegalArgumentException("Unsupported message type: " + messageType.getName());
    }
}
