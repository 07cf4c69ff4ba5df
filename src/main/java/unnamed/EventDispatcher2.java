/*
 * Sends FlgEvent messages through a transport built lazily from a factory provider under a fixed
 * name, with each event encoded as proto bytes via toByteArray. While the provider returns no
 * factory, every call retries the build, and events logged in that state are dropped with a
 * warning.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

public final class EventDispatcher2
{
    public static final Logger logger = Logger.getInstance();
    public final String transportName;
    public final TransportFactoryProvider<TransportFactory> transportFactory;
    public MessageDispatcher<FlgEvent> transport;

    public EventDispatcher2(TransportFactoryProvider<TransportFactory> transportFactoryProvider, String transportName)
    {
        this.transportName = transportName;
        this.transportFactory = transportFactoryProvider;
    }

    public final boolean ensureTransport()
    {
        if (transport == null) {
            TransportFactory factory = transportFactory.get();
            if (factory != null) {
                transport = factory.getTransport(this.transportName, FlgEvent.class, EncodingName.of("proto"),
                        ProtoMessage::toByteArray);
            } else {
                logger.warn("Flg TransportFactory is not available at the moment");
            }
        }
        // True only when a transport exists, whether it was just built or cached from an earlier
        // call.
        return transport != null;
    }

    @WorkerThread
    public void log(@NonNull FlgEvent event)
    {
        if (!ensureTransport()) {
            logger.warn("Unable to dispatch event because Flg Transport is not available");
            return;
        }

        transport.send(Event2.ofData(event));
    }
}
