/*
 * Wraps a time-deal category tab entry with its disabled message and a selection flag.
 */
package unnamed

import com.minolio.base.data.entity.template.unit.ctgtab.TCategoryTabContentDiData

data class TimeDealCategory(
    val disableMsg: String?,
    override val origin: TCategoryTabContentDiData,
) : CategoryTabItem2 {

    /**
     * Computed once at construction from origin.
     */
    val isEnabled: Boolean = origin.isEnabled.toBoolean()
    var isSelected: Boolean = false

    override fun toString(): String {
        return "TTimeDealTabContentUiData(disableMsg=$disableMsg, origin=$origin)"
    }
}
