/*
 * Creates a new mutable message by asking the given message object to dispatch
 * NEW_MUTABLE_INSTANCE.
 */
package unnamed;

public final class MutableInstanceFactory implements MessageSchema3 {
    @Override
    public Object newInstance(Object protoBlob) {
        return ((GeneratedMessage2)protoBlob).dispatch(
                GeneratedMessage2.MethodToInvoke.NEW_MUTABLE_INSTANCE);
    }
}
