/*
 * The interface has one abstract method, so callers can pass a Kotlin lambda for it.
 */
package unnamed

/**
 * Click on the detail filter button of a filter bar; hosts pass it to FilterHelper.
 */
fun interface FilterViewClickListener {
    fun onDetailFilterBtnClicked()
}
