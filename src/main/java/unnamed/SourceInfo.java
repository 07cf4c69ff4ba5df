/*
 * A protobuf-lite message made of a header, a repeated list of ServiceRegistry events and a
 * session field. Writes go through the static helpers, which EventBatchBuilder calls on its c
 * object. The helpers forward to instance mutators that reject null arguments. Before the first
 * add, those mutators swap a list that cannot be modified for one that can. d is the single
 * dispatch point that returns instances, builders, schema data, the parser and constants according
 * to the mapped method number.
 */
package unnamed;

public final class SourceInfo extends GeneratedMessageLite<SourceInfo, SourceInfo.EventBatchBuilder> implements MessageLiteOrBuilder {
    private static final SourceInfo DEFAULT_INSTANCE;
    /**
     * Bit 0x1 records that a header has been set; setHeader turns it on.
     */
    private int bitField0;
    private TrackerRegistry header;
    private ProtobufList<ServiceRegistry> events = GeneratedMessageLite.o();
    private static volatile Parser<SourceInfo> PARSER;
    private TimeWindow session;

    /**
     * Passes the raw Iterable straight through to addAllEvents.
     */
    public static void addAllEventsTo(SourceInfo message, Iterable iterable) {
        message.addAllEvents(iterable);
    }

    public static void addEventTo(SourceInfo message, ServiceRegistry serviceRegistry) {
        message.addEvent(serviceRegistry);
    }

    public static void setHeaderOn(SourceInfo message, TrackerRegistry trackerRegistry) {
        message.setHeader(trackerRegistry);
    }

    public static SourceInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EventBatchBuilder newBuilder() {
        return (EventBatchBuilder) DEFAULT_INSTANCE.m();
    }

    @Override
    public final Object d(int method, Object object1, Object object2) {
        // method is 1-based, so it is shifted down by one to index the ordinals table. Mapped
        // values without a case below throw.
        switch (MethodSwitchMap.ordinals[method - 1]) {
            case 1:
                return new SourceInfo();
            case 2:
                return new EventBatchBuilder(null);
            case 3: {
                Object[] objects = {"", "", "", "", ServiceRegistry.class};
                return GeneratedMessageLite.f(DEFAULT_INSTANCE, "", objects);
            }
            case 4:
                return DEFAULT_INSTANCE;
            case 5: {
                // Double-checked lazy creation. The volatile PARSER is read once without the lock
                // and again under the class lock, so only one parser is built and published.
                Parser<SourceInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (SourceInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 6:
                // Returned boxed as a Byte with value 1.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final void addAllEvents(Iterable<? extends ServiceRegistry> iterable) {
        this.ensureEventsMutable();
        AbstractMessageLite.addAll(iterable, this.events);
    }

    public final void addEvent(ServiceRegistry serviceRegistry) {
        // Calling getClass() throws NullPointerException for a null argument before any state
        // changes, so a null never enters the list.
        serviceRegistry.getClass();
        this.ensureEventsMutable();
        this.events.add(serviceRegistry);
    }

    public final void setHeader(TrackerRegistry trackerRegistry) {
        // Same null rejection as addEvent, done before the header and its bit are written.
        trackerRegistry.getClass();
        this.header = trackerRegistry;
        this.bitField0 |= 0x1;
    }

    public final void ensureEventsMutable() {
        ProtobufList<ServiceRegistry> list = this.events;
        boolean modifiable = list.isModifiable();
        // The list is copied only when it cannot be modified, so repeated adds reuse the same
        // list.
        if (!modifiable) {
            this.events = GeneratedMessageLite.i(list);
        }
    }

    static {
        // The default instance is created first and then passed to j together with the class.
        DEFAULT_INSTANCE = new SourceInfo();
        GeneratedMessageLite.j(SourceInfo.class, DEFAULT_INSTANCE);
    }

    public static final class EventBatchBuilder extends GeneratedMessageLite.Builder<SourceInfo, SourceInfo.EventBatchBuilder> implements MessageLiteOrBuilder {
        public EventBatchBuilder() {
            super(SourceInfo.getDefaultInstance());
        }

        public final EventBatchBuilder setHeader(TrackerRegistry trackerRegistry) {
            // All three builder mutators run this same check on d before forwarding to a static
            // helper on c.
            if (this.d) {
                this.e();
                this.d = false;
            }
            SourceInfo.setHeaderOn((SourceInfo) this.c, trackerRegistry);
            return this;
        }

        public final EventBatchBuilder addEvent(ServiceRegistry.Builder builder) {
            if (this.d) {
                this.e();
                this.d = false;
            }
            // The result of builder.zzf() is cast to ServiceRegistry before it is added as an
            // event.
            SourceInfo.addEventTo((SourceInfo) this.c, (ServiceRegistry) ((GeneratedMessageLite) builder.zzf()));
            return this;
        }

        public final EventBatchBuilder addAllEvents(Iterable<? extends ServiceRegistry> iterable) {
            if (this.d) {
                this.e();
                this.d = false;
            }
            SourceInfo.addAllEventsTo((SourceInfo) this.c, iterable);
            return this;
        }

        /**
         * The argument is ignored. This constructor is what case 2 of d calls with null.
         */
        public EventBatchBuilder(MethodSwitchMap switchMap) {
            this();
        }
    }
}
