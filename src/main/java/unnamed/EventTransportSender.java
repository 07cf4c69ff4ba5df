/*
 * Sends typed events through a TransportSink by wrapping each one with this sender's fixed
 * context, transport name, byte converter and encoding. schedule passes the caller's options
 * through, while send discards any scheduling error.
 */
package unnamed;

public final class EventTransportSender<T> implements MessageDispatcher<T> {
    public final EncodingName encoder;
    public final String transportName;
    public final TransportSink transport;
    public final Converter<T, byte[]> transformer;
    public final ScheduledTask transportContext;

    public EventTransportSender(ScheduledTask transportContext, String transportName, EncodingName encoder, Converter<T, byte[]> transformer, TransportSink transport) {
        this.transportContext = transportContext;
        this.transportName = transportName;
        this.encoder = encoder;
        this.transformer = transformer;
        this.transport = transport;
    }

    @Override
    public void schedule(Event2<T> event, ScheduleOptions scheduleOptions) {
        // A new transport event is built on every call, so the sender keeps no per-event state.
        this.transport.send(TransportEventBuilder.builder().setTransportContext(this.transportContext).setEvent(event).setTransportName(this.transportName).setTransformer(this.transformer).setEncoding(this.encoder).build(), scheduleOptions);
    }

    @Override
    public void send(Event2<T> event) {
        // Errors reported to this callback are dropped, so send's caller never sees scheduling
        // failures.
        schedule(event, e -> ignoreScheduleError(e));
    }

    // Fire-and-forget sends drop any scheduling error.
    public static void ignoreScheduleError(Exception e) {
    }
}
