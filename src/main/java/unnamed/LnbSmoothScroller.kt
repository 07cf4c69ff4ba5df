/*
 * Scrolls a list so that a target row snaps to its top, starting the scroll on the main thread 100
 * ms after the call.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.SsgApplication
import com.minolio.feature.abcmm.presentation.fragment.filterdetail.LnbFilterLayoutManager

object LnbSmoothScroller: LinearSmoothScroller(SsgApplication.getContext()) {

    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }

    fun scrollTopPosition(recyclerView: RecyclerView?, position: Int) {
        // This is one shared object, so a second call within the delay replaces the target of the
        // pending scroll.
        targetPosition = position
        Handler(Looper.getMainLooper()).postDelayed({
            // The scroll runs only if the list uses LnbFilterLayoutManager; a null view does
            // nothing.
            recyclerView?.layoutManager.takeIf { it is LnbFilterLayoutManager }?.let {
                it.startSmoothScroll(this)
            }
        }, 100)
    }
}
