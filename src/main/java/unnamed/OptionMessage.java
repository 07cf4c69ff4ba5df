/*
 * Message type with a header, an int index and a payload, each written through the nested Builder.
 * Builder setters first call copyOnWrite and clear isBuilt if the builder was already built, then
 * pass the builder's instance to a static apply method that calls the message's own setter. Each
 * setter marks its field in bitField0_, and d answers numbered requests with new instances,
 * builders, message info, the default instance or a parser.
 */
package unnamed;

public final class OptionMessage extends GeneratedMessageLite<OptionMessage, OptionMessage.Builder> implements MessageLiteOrBuilder {
    private BatchedLogRequest2 header_;
    private int index_;
    private MotionParamsMessage payload_;
    private FilterMessage trailer_;

    public static final class Builder extends GeneratedMessageLite.Builder<OptionMessage, Builder> implements MessageLiteOrBuilder {
        /**
         * The marker is ignored; case 2 of d passes null here.
         */
        public Builder(DynamicMethodIndex marker) {
            this();
        }

        public final Builder setHeader(BatchedLogRequest2 value) {
            // The same check precedes every setter, so any write after a build goes through
            // copyOnWrite first.
            if (this.isBuilt) {
                copyOnWrite();
                this.isBuilt = false;
            }
            OptionMessage.applyHeader((OptionMessage) this.instance, value);
            return this;
        }

        public final Builder setHeaderBuilder(BatchedLogRequest2.Builder builderForValue) {
            if (this.isBuilt) {
                copyOnWrite();
                this.isBuilt = false;
            }
            // The given builder is built here and the result stored as the header.
            OptionMessage.applyHeader((OptionMessage) this.instance, (BatchedLogRequest2) ((GeneratedMessageLite) builderForValue.build()));
            return this;
        }

        public final Builder setIndex(int value) {
            if (this.isBuilt) {
                copyOnWrite();
                this.isBuilt = false;
            }
            OptionMessage.applyIndex((OptionMessage) this.instance, value);
            return this;
        }

        public final Builder setPayload(MotionParamsMessage value) {
            if (this.isBuilt) {
                copyOnWrite();
                this.isBuilt = false;
            }
            OptionMessage.applyPayload((OptionMessage) this.instance, value);
            return this;
        }

        public Builder() {
            // Every builder starts from the shared default instance.
            super(OptionMessage.getDefaultInstance());
        }
    }

    private int bitField0_;
    /**
     * Declared before the static block, so it is already set when registered.
     */
    private static final OptionMessage DEFAULT_INSTANCE = new OptionMessage();
    /**
     * Volatile so a parser created lazily in case 5 of d is seen fully by other threads.
     */
    private static volatile Parser<OptionMessage> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(OptionMessage.class, DEFAULT_INSTANCE);
    }

    public static void applyIndex(OptionMessage message, int value) {
        message.setIndex(value);
    }

    public static void applyHeader(OptionMessage message, BatchedLogRequest2 value) {
        message.setHeader(value);
    }

    public static void applyPayload(OptionMessage message, MotionParamsMessage value) {
        message.setPayload(value);
    }

    public final void setIndex(int value) {
        // Index is bit 2, header bit 1, payload bit 4; the bit is set even when value is 0, so
        // presence stays apart from the default value.
        this.bitField0_ |= 2;
        this.index_ = value;
    }

    public final void setHeader(BatchedLogRequest2 value) {
        // Throws NullPointerException on null before any field or bit changes.
        value.getClass();
        this.header_ = value;
        this.bitField0_ |= 1;
    }

    public final void setPayload(MotionParamsMessage value) {
        value.getClass();
        this.payload_ = value;
        this.bitField0_ |= 4;
    }

    public static OptionMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.m();
    }

    @Override
    public final Object d(int methodId, Object argument, Object extra) {
        // methodId is 1-based: it is shifted down by one to index the cases table.
        switch (DynamicMethodIndex.cases[methodId - 1]) {
            case 1:
                return new OptionMessage();
            case 2:
                return new Builder(null);
            case 3:
                Object[] objects = {"", "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser<OptionMessage> parser = PARSER;
                // Double-checked locking: the lock is taken only while PARSER is unset, and the
                // second read inside stops two threads from each creating one.
                if (parser == null) {
                    synchronized (OptionMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return Byte.valueOf((byte) 1);
            case 7:
                return null;
            default:
                // Any other table value throws.
                throw new UnsupportedOperationException();
        }
    }
}
