/*
 * Exposes one shared ProtoRegistry default instance, fetched once when the class is initialised.
 */
package unnamed;

public class GeneratedMessageHolder<MessageType extends ProtoMessage2> {
    public static final ProtoRegistry defaultInstance = ProtoRegistry.getDefaultInstance();
}
