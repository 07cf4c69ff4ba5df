/*
 * Single-method callback through which an implementer is asked to refresh; it carries no data.
 */
package unnamed;

public interface SearchRefreshListener {
    void refresh();
}
