/*
 * Creates a MessageSchema7 typed to the given message class.
 */
package unnamed;

public interface SchemaFactory3 {
    <T> MessageSchema7<T> createSchema(Class<T> messageClass);
}
