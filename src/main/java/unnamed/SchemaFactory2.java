/*
 * Supplies a schema for a message class and reports whether that class is supported.
 */
package unnamed;

public interface SchemaFactory2 {
    StatusContract getSchema(Class<?> messageType);

    boolean isSupported(Class<?> messageType);
}
