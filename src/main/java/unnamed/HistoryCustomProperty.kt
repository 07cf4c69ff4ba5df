/*
 * Wraps an EditModeListener as iVM, giving view holders a custom property.
 */
package unnamed

data class HistoryCustomProperty(val iVM: EditModeListener) : AbstractReactingViewHolder.CustomProperty()
