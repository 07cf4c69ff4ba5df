/*
 * Protobuf-lite message class with start and end long fields and a shared default instance
 * registered when the class loads. dynamicMethod is the one dispatch point. Depending on the
 * mapped case, it returns a new message, a builder, message info built from the default instance,
 * the default instance itself, a lazily created parser, the byte value 1, or null.
 */
package unnamed;

public final class TimeWindow extends GeneratedMessageLite<TimeWindow, TimeWindow.Builder> implements MessageLiteOrBuilder {
    private static final TimeWindow DEFAULT_INSTANCE = new TimeWindow();
    private static volatile MessageMarker<TimeWindow> PARSER;
    private int bitField0;
    private long start;
    private long end;

    public static final class Builder extends GeneratedMessageLite.Builder<TimeWindow, Builder> implements MessageLiteOrBuilder {
        /**
         * Every builder starts from the shared default instance.
         */
        public Builder() {
            super(TimeWindow.getDefaultInstance());
        }
    }

    static {
        // Runs once at class load, passing the class and its default instance to
        // GeneratedMessageLite.
        GeneratedMessageLite.registerDefaultInstance(TimeWindow.class, DEFAULT_INSTANCE);
    }

    public static TimeWindow getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Maps the requested operation to its case number
        int ordinal = DynamicMethodIndex.switchMap[i - 1];
        if (ordinal == 1) {
            return new TimeWindow();
        }
        if (ordinal == 3) {
            Object[] objArr = {"", "", ""};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
        } else if (ordinal == 4) {
            return DEFAULT_INSTANCE;
        } else {
            if (ordinal == 2) {
                return new Builder();
            }
            if (ordinal == 5) {
                // Double-checked locking: the volatile PARSER is read once without a lock, then
                // checked again under the class lock, so only one parser is created and published.
                MessageMarker<TimeWindow> messageMarker = PARSER;
                if (messageMarker == null) {
                    synchronized (TimeWindow.class) {
                        messageMarker = PARSER;
                        if (messageMarker == null) {
                            messageMarker = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = messageMarker;
                        }
                    }
                }
                return messageMarker;
            } else if (ordinal == 6) {
                return (byte) 1;
            } else {
                // Any case outside 1 to 7 is rejected with UnsupportedOperationException.
                if (ordinal != 7) {
                    throw new UnsupportedOperationException();
                }
                return null;
            }
        }
    }
}
