/*
 * Turns NlpFilterItemUiData rows into FilterViewHolder chips and passes each chip's toggled
 * position to the callback given at construction.
 */
package unnamed

import unnamed.AbstractReactingViewHolder.HolderProperty

/**
 * The chip list of the review NLP filter header (FilterExpandHolder): every row is a
 * FilterViewHolder, and a chip toggled in place reports its position to [onFilterSelected].
 */
class FilterHeaderDelegate(
    property: HolderProperty,
    private val onFilterSelected: (Int) -> Unit
) : PropertyAdapter<NlpFilterItemUiData>(property) {

    init {
        setAutoOnlyOne(FilterViewHolder::class.java)
    }

    /**
     * Runs once per created holder. A holder that is not a FilterViewHolder gets no handler. The
     * UnaryCallback object only adapts the holder's callback type to the Kotlin lambda, so
     * onFilterSelected receives the position unchanged.
     */
    override fun onViewHolderCreated(viewType: Int, holder: ViewHolderBase) {
        (holder as? FilterViewHolder)?.filterUiHandle = object : UnaryCallback<Int, Unit> {
            override fun invoke(p1: Int) {
                onFilterSelected(p1)
            }
        }
    }
}
