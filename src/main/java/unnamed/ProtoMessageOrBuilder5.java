/*
 * Narrows getDefaultInstanceForType to return MessageLite3; isInitialized is redeclared unchanged.
 */
package unnamed;

public interface ProtoMessageOrBuilder5 extends MessageLiteOrBuilder4 {
    @Override
    MessageLite3 getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
