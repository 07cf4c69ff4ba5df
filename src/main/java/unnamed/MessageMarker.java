/*
 * Generic marker interface: declares a type parameter but no methods.
 */
package unnamed;

public interface MessageMarker<MessageType> {
}
