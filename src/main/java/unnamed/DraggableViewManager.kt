package unnamed

import android.app.Activity
import android.view.View
import java.lang.ref.WeakReference

import com.minolio.viewlib.draggable.HoverViewManager

/**
 * A single process-wide holder, so the manager lives across activities once it has been set up.
 */
object DraggableViewManager {

    var draggableView: HoverViewManager? = null
    private var setupActivity: WeakReference<Activity>? = null
    fun addView(view: View) {
        // Adding or removing before setup is silently ignored.
        this.draggableView?.addView(view)
    }

    fun removeViewById(id: Int){
        this.draggableView?.removeViewById(id)
    }

    fun setup(activity: Activity) {
        // A new activity gets a new manager; repeated calls with the same activity keep the existing one.
        if (this.draggableView == null || this.setupActivity?.get() !== activity) {
            this.draggableView = HoverViewManager(activity)
            this.setupActivity = WeakReference(activity)
        }
    }
}
