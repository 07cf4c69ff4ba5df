/*
 * Fans ViewPager2 page events out to a list of callbacks and drops onPageSelected repeats for the
 * position already selected. An exception during dispatch stops the remaining callbacks for that
 * event.
 */
package unnamed

import androidx.annotation.Px
import androidx.viewpager2.widget.ViewPager2

class PageChangeDispatcher2 : ViewPager2.OnPageChangeCallback() {
    private val callbacks: MutableList<ViewPager2.OnPageChangeCallback> = ArrayList()
    /**
     * Starts at -1, so the first selection, including position 0, is always forwarded.
     */
    private var lastSelectedPosition = -1

    private fun reportCallbackError(e: Exception) {
        // The exception is rethrown, wrapped, only when BuildConfig.SEVER_MODE is nonzero;
        // otherwise it is dropped.
        if (BuildConfig.SEVER_MODE != 0) {
            throw IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported :\n$e", e)
        }
    }

    fun addCallback(callback: ViewPager2.OnPageChangeCallback) {
        callbacks.add((callback))
    }

    override fun onPageScrollStateChanged(state: Int) {
        try {
            for (callback in callbacks) {
                callback.onPageScrollStateChanged(state)
            }
        } catch (e: Exception) {
            reportCallbackError(e)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, @Px positionOffsetPixels: Int) {
        try {
            for (callback in callbacks) {
                callback.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }
        } catch (e: Exception) {
            reportCallbackError(e)
        }
    }

    override fun onPageSelected(position: Int) {
        try {
            // Example: selecting 2 and then 2 again forwards only the first; if a callback throws,
            // lastSelectedPosition is not updated, so a later 2 is forwarded again.
            if (lastSelectedPosition != position) {
                for (callback in callbacks) {
                    callback.onPageSelected(position)
                }
            }
            lastSelectedPosition = position
        } catch (e: Exception) {
            reportCallbackError(e)
        }
    }

    fun removeCallback(callback: ViewPager2.OnPageChangeCallback) {
        callbacks.remove((callback))
    }
}
