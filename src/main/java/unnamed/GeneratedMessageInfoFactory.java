/*
 * Supplies MessageLayoutInfo for classes that extend GeneratedMessageLite2, by asking the class's
 * default instance to build it. A single shared instance is exposed through INSTANCE and
 * getInstance.
 */
package unnamed;

public class GeneratedMessageInfoFactory implements MessageInfoFactory2 {

    public static final GeneratedMessageInfoFactory INSTANCE = new GeneratedMessageInfoFactory();

    public static GeneratedMessageInfoFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean isSupported(Class<?> clazz) {
        return GeneratedMessageLite2.class.isAssignableFrom(clazz);
    }

    @Override
    public MessageLayoutInfo messageInfoFor(Class<?> clazz) {
        // Repeats the isSupported check, so callers that skip it get an IllegalArgumentException
        // instead of a ClassCastException from asSubclass.
        if (!GeneratedMessageLite2.class.isAssignableFrom(clazz)) {
            throw new IllegalArgumentException("Unsupported message type: " + clazz.getName());
        }
        try {
            return (MessageLayoutInfo) GeneratedMessageLite2
                    .getDefaultInstance(clazz.asSubclass(GeneratedMessageLite2.class))
                    .buildMessageInfo();
        } catch (Exception e) {
            // Any failure from the default-instance lookup or from buildMessageInfo is rethrown
            // unchecked, with the class name attached.
            throw new RuntimeException("Unable to get message info for " + clazz.getName(), e);
        }
    }
}
