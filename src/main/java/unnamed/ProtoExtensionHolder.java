/*
 * Empty generic holder typed by a containing message type and a value type.
 */
package unnamed;

public class ProtoExtensionHolder<ContainingType extends ProtoMessage2, Type> {
}
