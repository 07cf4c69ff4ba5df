/*
 * Redeclares isInitialized and narrows the default-instance accessor to return MessageLite3.
 */
package unnamed;

public interface ProtoMessageOrBuilder3 extends MessageLiteOrBuilder4 {
    @Override
    boolean isInitialized();

    @Override
    MessageLite3 getDefaultInstanceForType();
}
