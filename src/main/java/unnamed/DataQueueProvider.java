/*
 * Looks up the ItemQueue for a session key passed as sessionTsn.
 */
package unnamed;

public interface DataQueueProvider {
    ItemQueue getDataQueue(String sessionTsn);
}
