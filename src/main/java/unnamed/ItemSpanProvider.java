/*
 * Lets an adapter map a view type to the span configuration of its grid item.
 */
package unnamed;

/**
 * An adapter that can give the grid span of an item from its view type (BaseAdapter2 retypes its
 * body items with it).
 */
public interface ItemSpanProvider {
    SpanItemConfig createSpanItem(int viewType);
}
