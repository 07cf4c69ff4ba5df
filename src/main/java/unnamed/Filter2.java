/*
 * Defines a lite message with a timestamp, title, detail, info, extra and payload. One bit in
 * bitField0_ records each field that has been set. dynamicMethod answers framework requests
 * through a case number it reads from DynamicMethodIndex.switchMap: it can create an instance or a
 * builder, return the shared default instance, or return a lazily created parser. Builder setters
 * go through the static apply methods to the instance's own setters, which store the value and set
 * its bit. A single DEFAULT_INSTANCE is registered when the class loads and seeds every new
 * Builder.
 */
package unnamed;

public final class Filter2 extends GeneratedMessageLite<Filter2, Filter2.Builder> implements MessageLiteOrBuilder {
    private static final Filter2 DEFAULT_INSTANCE = new Filter2();
    /**
     * volatile makes the double-checked creation in case 5 publish a fully built parser to other
     * threads.
     */
    private static volatile MessageMarker<Filter2> PARSER;
    private int bitField0_;
    private long timestamp_;
    private String title_ = "";
    private String detail_ = "";
    private EnumRegistry info_;
    private Extra extra_;
    private TextPayload payload_;

    public static Filter2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // method is shifted down by one before indexing, so a method of 0 throws
        // ArrayIndexOutOfBoundsException, and any mapped value outside 1 to 7 reaches the default
        // branch.
        switch (DynamicMethodIndex.switchMap[method - 1]) {
            case 1:
                return new Filter2();
            case 2:
                // The Builder constructor ignores its argument, so null is enough here.
                return new Builder(null);
            case 3:
                Object[] objects = {"", "", "", "", "", "", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageMarker messageMarker = PARSER;
                if (messageMarker == null) {
                    synchronized (Filter2.class) {
                        messageMarker = PARSER;

                        // The second check inside the lock stops two threads that both saw null
                        // from creating two parsers.
                        if (messageMarker == null) {
                            messageMarker = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = messageMarker;
                        }
                    }
                }
                return messageMarker;

            case 6:
                return (byte) 1;
            case 7:
                return null;

            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(Filter2.class, DEFAULT_INSTANCE);
    }

    /**
     * These static forwarders are the path the Builder uses to change the message it wraps.
     */
    public static void applyTimestamp(Filter2 instance, long value) {
        instance.setTimestamp(value);
    }

    public static void applyTitle(Filter2 instance, String value) {
        instance.setTitle(value);
    }

    public static void applyPayload(Filter2 instance, TextPayload value) {
        instance.setPayload(value);
    }

    public static void applyInfo(Filter2 instance, EnumRegistry value) {
        instance.setInfo(value);
    }

    public static void applyDetail(Filter2 instance, String value) {
        instance.setDetail(value);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Filter2, Filter2.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(Filter2.getDefaultInstance());
        }

        public final Builder setTimestamp(long value) {
            // After a build, copyOnWriteInternal runs first and isBuilt is cleared, so only the
            // first setter after each build triggers it.
            if (isBuilt) {
                copyOnWriteInternal();
                isBuilt = false;
            }
            Filter2.applyTimestamp((Filter2) super.instance, value);
            return this;
        }

        public final Builder setTitle(String value) {
            if (isBuilt) {
                copyOnWriteInternal();
                isBuilt = false;
            }
            Filter2.applyTitle((Filter2) super.instance, value);
            return this;
        }

        public final Builder setPayload(TextPayload value) {
            if (isBuilt) {
                copyOnWriteInternal();
                isBuilt = false;
            }
            Filter2.applyPayload((Filter2) super.instance, value);
            return this;
        }

        public final Builder setInfo(EnumRegistry.InfoBuilder value) {
            if (isBuilt) {
                copyOnWriteInternal();
                isBuilt = false;
            }
            // zzf produces the value from the InfoBuilder, and it is cast to EnumRegistry before
            // being stored.
            Filter2.applyInfo((Filter2) super.instance, (EnumRegistry) ((GeneratedMessageLite) value.zzf()));
            return this;
        }

        public final Builder setDetail(String value) {
            if (isBuilt) {
                copyOnWriteInternal();
                isBuilt = false;
            }
            Filter2.applyDetail((Filter2) super.instance, value);
            return this;
        }

        public Builder(DynamicMethodIndex index) {
            this();
        }
    }

    public final void setTimestamp(long value) {
        // The bits are title 1, timestamp 2, payload 4, detail 8 and info 16, so setting only
        // title and info leaves bitField0_ at 17.
        this.bitField0_ |= 2;
        this.timestamp_ = value;
    }

    public final void setTitle(String value) {
        // getClass() makes a null title throw NullPointerException before any state changes; the
        // other reference setters do the same.
        value.getClass();
        this.bitField0_ |= 1;
        this.title_ = value;
    }

    public final void setPayload(TextPayload value) {
        value.getClass();
        this.payload_ = value;
        this.bitField0_ |= 4;
    }

    public final void setInfo(EnumRegistry value) {
        value.getClass();
        this.info_ = value;
        this.bitField0_ |= 16;
    }

    public final void setDetail(String value) {
        value.getClass();
        this.bitField0_ |= 8;
        this.detail_ = value;
    }
}
