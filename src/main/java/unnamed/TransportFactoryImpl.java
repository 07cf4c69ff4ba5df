/*
 * Creates each MessageDispatcher as an EventTransportSender that shares this factory's
 * transportContext and eventEncoder. The requested encoding is checked against supportedEncodings
 * first.
 */
package unnamed;

import java.util.Set;

public final class TransportFactoryImpl implements TransportFactory {
  public final Set<EncodingName> supportedEncodings;
  public final ScheduledTask transportContext;
  public final TransportRuntime eventEncoder;

  public TransportFactoryImpl(
      Set<EncodingName> supportedEncodings,
      ScheduledTask transportContext,
      TransportRuntime eventEncoder) {
    this.supportedEncodings = supportedEncodings;
    this.transportContext = transportContext;
    this.eventEncoder = eventEncoder;
  }

  @Override
  public <T> MessageDispatcher<T> getTransport(
      String name, Class<T> payloadType, Converter<T, byte[]> payloadEncoder) {
    // The three-argument form always asks for the encoding named proto. It throws just as the
    // four-argument form does when that encoding is not in supportedEncodings.
    return getTransport(name, payloadType, EncodingName.of("proto"), payloadEncoder);
  }

  @Override
  public <T> MessageDispatcher<T> getTransport(
      String name,
      Class<T> payloadType,
      EncodingName encoding,
      Converter<T, byte[]> payloadEncoder) {
    // An encoding outside the set is rejected, and the message lists the supported set.
    if (!supportedEncodings.contains(encoding)) {
      throw new IllegalArgumentException(
          String.format(
              "%s is not supported byt this factory. Supported encodings are: %s.",
              encoding, supportedEncodings));
    }

    return new EventTransportSender<>(
        transportContext, name, encoding, payloadEncoder, eventEncoder);
  }
}
