/*
 * Wraps one display text for a tooltip and compares by value as a data class.
 */
package unnamed

data class TooltipText(
    val dispTxt: String
) {
    override fun toString(): String = "MemoNoteToolTipUiData(dispTxt=$dispTxt)"
}
