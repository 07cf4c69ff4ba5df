/*
 * Has one abstract method, so a lambda can implement it.
 */
package unnamed;

/**
 * Told when a seller's block was lifted or set, with the new state.
 */
public interface UnblockCallback {
    void onUnblock(boolean isBlocked);
}
