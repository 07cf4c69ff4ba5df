/*
 * Interface returning a default fp6 instance, a ProtoSyntax2 value and a message-set wire-format
 * flag.
 */
package unnamed;

public interface ProtoMessageMeta {
    fp6 getDefaultInstance();
    ProtoSyntax2 getSyntax();
    boolean isMessageSetWireFormat();
}
