/*
 * Protobuf-lite message with two string fields. One static default instance is registered at class
 * load and serves as the prototype for builders and the parser. dynamicMethod answers the
 * runtime's requests for new objects, metadata and the parser. The Builder edits its own instance
 * through applyFirst and applySecond, which call the setters on the message.
 */
package unnamed;

public final class TextPayload extends GeneratedMessageLite<TextPayload, TextPayload.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<TextPayload> PARSER;
    private static final TextPayload defaultInstance;
    /**
     * Presence bits: bit 1 is set by setFirst and bit 2 by setSecond.
     */
    private int bitField0_;
    private String first_ = "";
    private String second_ = "";

    @Override
    public final Object dynamicMethod(int method, Object obj, Object obj2) {
        // The runtime's method number is turned into a case through DynamicMethodIndex.methodTable
        // at index method minus one; values with no case throw UnsupportedOperationException.
        switch (DynamicMethodIndex.methodTable[method - 1]) {
            case 1:
                return new TextPayload();
            case 2:
                return new Builder();
            case 3:
                return newMessageInfo(defaultInstance, "", new Object[]{"", "", ""});
            case 4:
                return defaultInstance;
            case 5:
                // The parser is created lazily with double-checked locking around the volatile
                // PARSER field, so every caller shares a single parser.
                Parser<TextPayload> parser = PARSER;
                if (parser == null) {
                    synchronized (TextPayload.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final void setFirst(String value) {
        // Calling getClass throws NullPointerException for a null value before any state changes.
        value.getClass();
        this.bitField0_ |= 1;
        this.first_ = value;
    }

    public final void setSecond(String value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.second_ = value;
    }

    static {
        // The default instance must exist before getDefaultInstance, newBuilder or the parser are
        // used, so it is created and registered when the class loads.
        TextPayload message = new TextPayload();
        defaultInstance = message;
        GeneratedMessageLite.registerDefaultInstance(TextPayload.class, message);
    }

    public static TextPayload getDefaultInstance() {
        return defaultInstance;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<TextPayload, TextPayload.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(TextPayload.getDefaultInstance());
        }

        public final Builder setFirst(String str) {
            // Once a message has been built from this builder, copyOnWriteInternal copies the
            // instance first, so the message already handed out does not change.
            if (isBuilt) {
                copyOnWriteInternal();
                isBuilt = false;
            }
            TextPayload.applyFirst((TextPayload) this.instance, str);
            return this;
        }

        public final Builder setSecond(String str) {
            if (isBuilt) {
                copyOnWriteInternal();
                isBuilt = false;
            }
            TextPayload.applySecond((TextPayload) this.instance, str);
            return this;
        }
    }

    public static Builder newBuilder() {
        return (Builder) defaultInstance.createBuilder();
    }

    public static void applyFirst(TextPayload dstAttrs, String sourceAttrs) {
        dstAttrs.setFirst(sourceAttrs);
    }

    public static void applySecond(TextPayload dstAttrs, String sourceAttrs) {
        dstAttrs.setSecond(sourceAttrs);
    }
}
