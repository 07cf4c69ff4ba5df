package unnamed

/**
 * 필터 변경 리스너
 */
abstract class StatusChangeListener {
    /**
     * Called with the new filter status; the Boolean result is defined by implementers.
     */
    abstract fun onChangeStatusData(status: FilterSelectionHolder): Boolean
}
