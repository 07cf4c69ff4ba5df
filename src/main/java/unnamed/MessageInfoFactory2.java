/*
 * Reports which message classes it supports and supplies a ProtoMessageInfo for a class.
 */
package unnamed;

public interface MessageInfoFactory2 {
    boolean isSupported(Class<?> messageType);

    ProtoMessageInfo messageInfoFor(Class<?> messageType);
}
