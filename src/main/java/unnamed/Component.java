/*
 * Empty marker interface that declares no methods, so implementing it imposes nothing.
 */
package unnamed;

public interface Component {
}
