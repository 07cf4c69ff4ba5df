/*
 * Package-private, and only re-declares ProtoMessageOrBuilder's default-instance and
 * initialization methods.
 */
package unnamed;

interface SimpleMessageOrBuilder extends ProtoMessageOrBuilder {

    @Override
    ProtoMessage getDefaultInstanceForType();
    @Override
    boolean isInitialized();
}
