/*
 * Single callback with no arguments or result, invoked to request an update.
 */
package unnamed;

public interface Updatable {
    void update();
}
