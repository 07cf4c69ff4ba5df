package unnamed;

/**
 * Narrows the inherited default-instance getter to return ProtoMessage and redeclares
 * isInitialized.
 */
public interface ProtoMessageView extends MessageLiteOrBuilder4 {
    @Override
    ProtoMessage getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
