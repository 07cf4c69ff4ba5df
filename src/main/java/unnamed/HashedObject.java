/*
 * Exposes an object together with an int hash code for it.
 */
package unnamed;

public interface HashedObject {
    int getHashCode();

    Object getObject();
}
