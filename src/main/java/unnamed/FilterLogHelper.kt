/*
 * Rewrites an item's existing reacting log data so that its unit texts describe one filter click,
 * and hands back that same object.
 */
package unnamed

/**
 * Builds the reacting log of a filter click: the unit texts of the item's log data are replaced by
 * the filter's key and name and the new selection state (filter_yn), as the list presenters do for
 * t00027.
 */
object FilterLogHelper {

    /**
     * Returns null when the item has no log data. The log data is changed in place, like the other
     * filter items do with their unit text.
     */
    @JvmStatic
    @JvmOverloads
    fun createFilterReactLogData(
        reactLogData: ReactingLogData?,
        clickedFilterItem: FilterItem3,
        isChecked: Boolean = true
    ): ReactingLogData? {
        val logData = reactLogData ?: return null
        // If there is no detail info yet, a new DtlInfo built with "text" is stored on the log
        // data first, so setUnitTexts always has a target.
        val dtlInfo = logData.tarea_dtl_info ?: ReactingLogData.DtlInfo("text").also { logData.tarea_dtl_info = it }
        // The third argument is null. Because isChecked defaults to true, Java callers of the
        // two-argument overload always log a checked state.
        dtlInfo.setUnitTexts(
            FilterUnitFactory.createFilterUnitText(clickedFilterItem.key, clickedFilterItem.name, null, isChecked)
        )
        return logData
    }
}
