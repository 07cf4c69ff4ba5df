/*
 * Interface of four boolean status queries: available, connected, ready and active.
 */
package unnamed;

public interface StatusFlags {
    boolean isAvailable();

    boolean isConnected();

    boolean isReady();

    boolean isActive();
}
