/*
 * Wraps a ListLoadListener as a view holder custom property, compared by value.
 */
package unnamed

data class EventCustomHolderProperty(val iVM: ListLoadListener) : AbstractReactingViewHolder.CustomProperty()
