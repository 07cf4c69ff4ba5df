package unnamed;

/**
 * Produces transport instances.
 */
public interface TransportFactory {

    /**
     * Creates transport instance bound to given
     * content type.
     *
     * @param name is a string-representation of transport name
     * @param payloadType is the class of the content type
     * @param converter is a function for content type translating to byte array
     * @return instance of transport pipe
     */
    @Deprecated
    <T> MessageDispatcher<T> getTransport(String name, Class<T> payloadType, Converter<T, byte[]> converter);

    /**
     * Creates transport instance bound to given
     * content type.
     *
     * @param name is a string-representation of transport name
     * @param payloadType is the class of the content type
     * @param encoding is the encoding to encode data with
     * @param converter is a function for content type translating to byte array
     * @return instance of transport pipe
     */
    <T> MessageDispatcher<T> getTransport(String name, Class<T> payloadType, EncodingName encoding, Converter<T, byte[]> converter);
}
