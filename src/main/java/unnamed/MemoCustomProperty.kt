/*
 * Wraps a KeywordFilterView named ivm as a holder custom property, compared by value.
 */
package unnamed

data class MemoCustomProperty(
    val ivm: KeywordFilterView
) : AbstractReactingViewHolder.CustomProperty()
