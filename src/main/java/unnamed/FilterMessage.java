/*
 * A protobuf-lite message that holds an id, a name and a type, plus a presence bit field. The
 * protobuf runtime reaches it only through dynamicMethod, which returns new instances, builders,
 * schema info, the shared default instance or a lazily built parser. The default instance is
 * created once in the static block and registered with the runtime, and both the builder and the
 * parser are built from it.
 */
package unnamed;

public final class FilterMessage extends
        GeneratedMessageLite<FilterMessage, FilterMessage.Builder> implements
        MessageLiteOrBuilder {
    // Fields are read and written by the protobuf runtime.
    private int bitField0;
    private int id;
    private String name_ = "";
    private int type;

    public static final class Builder extends
            GeneratedMessageLite.Builder<FilterMessage, Builder> implements
            MessageLiteOrBuilder {
        public Builder() {
            super(FilterMessage.getDefaultInstance());
        }
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The runtime's method number is turned into a zero-based index into the
        // FilterMessageSwitchMap table, and the value found there picks a case below. A value with
        // no matching case throws UnsupportedOperationException.
        switch (FilterMessageSwitchMap.METHOD_CASES[method - 1]) {
            case 1: {
                return new FilterMessage();
            }
            case 2: {
                return new Builder();
            }
            case 3: {
                Object[] objects = {"", "", IdType.internalGetVerifier(), "", FilterType.internalGetVerifier(), ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objects);
            }
            case 4: {
                return DEFAULT_INSTANCE;
            }
            case 5: {
                Parser<FilterMessage> parser = PARSER;
                // Double-checked locking: the unlocked read skips the lock once PARSER is set, and
                // the second read inside the lock stops two racing threads from each building a
                // parser. Because PARSER is volatile, other threads see the parser once it is
                // stored.
                if (parser == null) {
                    synchronized (FilterMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 6: {
                return (byte) 1;
            }
            case 7: {
                return null;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    private static final FilterMessage DEFAULT_INSTANCE;

    static {
        FilterMessage defaultInstance = new FilterMessage();

        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(FilterMessage.class, defaultInstance);
    }

    public static FilterMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<FilterMessage> PARSER;
}
