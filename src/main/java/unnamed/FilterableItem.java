/*
 * Each entry answers two queries: its match text for a given position and its sold-out state.
 */
package unnamed;

/**
 * An entry of a select box list that the box's text filter can match. SelectBoxAdapter filters
 * on getFilterableText and greys out sold-out entries.
 */
public interface FilterableItem {

    /**
     * The text that the filter matches for the given select box.
     */
    String getFilterableText(int position);

    boolean isSoldOut();
}
