/*
 * Defines a message on GeneratedMessageLite carrying a filter, a source info and an enabled flag,
 * plus a builder whose setters forward to static update helpers that write into the ConfigMessage
 * it holds in c. The runtime reaches the class through d, which maps an operation number via
 * ConfigMessageSwitchMap.methodIndex to creating instances or builders, returning
 * DEFAULT_INSTANCE, or lazily creating one shared parser. The static initializer creates
 * DEFAULT_INSTANCE, from which both builder construction and newBuilder start.
 */
package unnamed;

public final class ConfigMessage extends GeneratedMessageLite<ConfigMessage, ConfigMessage.ConfigMessageBuilder> implements MessageLiteOrBuilder {
    private static final ConfigMessage DEFAULT_INSTANCE;
    /**
     * Filled lazily by case 5 of d; volatile so that the unlocked first read sees either null or a
     * fully built parser.
     */
    private static volatile Parser<ConfigMessage> PARSER;
    /**
     * Bits set by the setters: 2 once a filter is stored, 4 for sourceInfo, 16 for the enabled
     * flag.
     */
    private int bitField0;
    private ErrorCodeRegistry settings;
    private Filter2 filter;
    private SourceInfo sourceInfo;
    private int count;
    private boolean enabled;

    public static final class ConfigMessageBuilder
            extends GeneratedMessageLite.Builder<ConfigMessage, ConfigMessageBuilder>
            implements MessageLiteOrBuilder {

        public ConfigMessageBuilder() {
            super(ConfigMessage.getDefaultInstance());
        }

        /**
         * The switchMap argument is ignored, which is why d can pass null here.
         */
        public ConfigMessageBuilder(ConfigMessageSwitchMap switchMap) {
            this();
        }

        public final ConfigMessageBuilder setFilter(Filter2.Builder builder) {
            if (d) {
                e();
                d = false;
            }
            // The stored value comes from builder.zzf() cast to Filter2, so a result of another
            // type throws ClassCastException before the message changes.
            ConfigMessage.updateFilter((ConfigMessage) this.c, (Filter2) ((GeneratedMessageLite) builder.zzf()));
            return this;
        }

        public final ConfigMessageBuilder setSourceInfo(SourceInfo sourceInfo) {
            if (d) {
                e();
                d = false;
            }
            ConfigMessage.updateSourceInfo((ConfigMessage) this.c, sourceInfo);
            return this;
        }

        public final ConfigMessageBuilder setEnabled(boolean enabled) {
            if (d) {
                e();
                d = false;
            }
            ConfigMessage.updateEnabled((ConfigMessage) this.c, true);
            return this;
        }
    }

    public static void updateSourceInfo(ConfigMessage message, SourceInfo sourceInfo) {
        message.setSourceInfo(sourceInfo);
    }

    public static void updateFilter(ConfigMessage message, Filter2 filter) {
        message.setFilter(filter);
    }

    public static void updateEnabled(ConfigMessage message, boolean enabled) {
        message.setEnabled(true);
    }

    public final void setFilter(Filter2 filter) {
        if (filter == null) {
            // Throwing null raises a NullPointerException, so a null argument leaves both the
            // field and its presence bit untouched.
            throw null;
        }
        this.filter = filter;
        bitField0 |= 2;
    }

    public final void setSourceInfo(SourceInfo sourceInfo) {
        if (sourceInfo == null) {
            throw null;
        }
        this.sourceInfo = sourceInfo;
        this.bitField0 |= 4;
    }

    // The flag is always stored as true, whatever value is passed.
    public final void setEnabled(boolean value) {
        this.bitField0 |= 16;
        this.enabled = true;
    }

    @Override
    public final Object d(int type, Object obj, Object obj2) {
        // type is one-based: it must be at least 1 and inside methodIndex, or the array access
        // throws before any case runs; a mapped value outside 1 to 7 falls to default and throws
        // UnsupportedOperationException.
        switch (ConfigMessageSwitchMap.methodIndex[type - 1]) {
            case 1:
                return new ConfigMessage();
            case 2:
                return new ConfigMessageBuilder(null);
            case 3:
                Object[] objArr = new Object[]{"", "", "", "", "", ""};
                return GeneratedMessageLite.f(DEFAULT_INSTANCE, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser<ConfigMessage> message;
                message = PARSER;
                if (message == null) {
                    synchronized (ConfigMessage.class) {
                        // Read again under the lock so that two threads which both saw null end up
                        // sharing a single parser.
                        message = PARSER;
                        if (message == null) {
                            message = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            ConfigMessage.PARSER = message;
                        }
                    }
                }
                return message;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Must exist before the j call below, which receives it; the builder's no-argument
        // constructor also starts from this instance.
        DEFAULT_INSTANCE = new ConfigMessage();

        GeneratedMessageLite.j(ConfigMessage.class, DEFAULT_INSTANCE);
    }

    public static ConfigMessageBuilder newBuilder() {
        return (ConfigMessageBuilder) ConfigMessage.DEFAULT_INSTANCE.m();
    }

    public static ConfigMessage getDefaultInstance() {
        return ConfigMessage.DEFAULT_INSTANCE;
    }
}
