package unnamed

import android.view.View

/**
 * Pairs view creation with binding so one Container can be rebound to other months.
 */
interface MonthBinder<Container : ViewHolder> {
    /**
     * Called when a new month [Container] should be created.
     *
     * @see [bind]
     */
    fun create(view: View): Container

    /**
     * bind a [Container] with a [month]
     */
    fun bind(container: Container, month: CalendarMonth)
}
