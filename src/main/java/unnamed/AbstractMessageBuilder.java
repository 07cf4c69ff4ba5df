/*
 * Base for typed message builders that callers reach through the untyped ProtoMessageBuilder
 * interface. mergeFrom checks the argument's runtime class before handing it to the subclass's
 * typed internalMergeFrom, and clone delegates to cloneBuilder.
 */
package unnamed;

public abstract class AbstractMessageBuilder<
        MessageType extends ProtoMessageBase<MessageType, BuilderType>,
        BuilderType extends AbstractMessageBuilder<MessageType, BuilderType>>
        implements ProtoMessageBuilder {
    @Override
    public Object clone() throws CloneNotSupportedException {
        return cloneBuilder();
    }
    @Override
    public final ProtoMessageBuilder mergeFrom(ProtoMessage other) {
        // The check compares against the class of the default instance, so a message of another
        // type fails here with an exception instead of reaching the unchecked cast below.
        if (!getDefaultInstanceForType().getClass().isInstance(other)) {
            throw new IllegalArgumentException(
                    "mergeFrom(MessageLite) can only merge messages of the same type.");
        }
        return internalMergeFrom((MessageType) other);
    }
    public abstract BuilderType internalMergeFrom(MessageType message);
    @Override
    public abstract boolean isInitialized();
    @Override
    public abstract ProtoMessage getDefaultInstanceForType();
    @Override
    public abstract ProtoMessage buildMessage();
    @Override
    public abstract ProtoMessage buildMessagePartial();
    public abstract BuilderType cloneBuilder();
}
