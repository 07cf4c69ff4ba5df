/*
 * Open holder property carrying an optional FilterSelectionHolder.
 */
package unnamed

open class StatusHolder(val status: FilterSelectionHolder?) : BaseVideoViewHolder2.CustomProperty()
