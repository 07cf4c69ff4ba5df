/*
 * Narrows the default-instance type to MessageLite3 and redeclares isInitialized.
 */
package unnamed;

public interface ProtoMessageOrBuilder4 extends MessageLiteOrBuilder4 {
    @Override
    MessageLite3 getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
