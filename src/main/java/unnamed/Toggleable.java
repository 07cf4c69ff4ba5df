/*
 * Interface with two boolean queries: whether it is on and whether it is locked.
 */
package unnamed;

public interface Toggleable {

    boolean isOn();

    boolean isLocked();
}
