package unnamed

import android.app.Activity
import android.view.View

import com.minolio.viewlib.draggable.HoverViewManager

/**
 * A single process-wide holder, so the manager lives across activities once it has been set up.
 */
object DraggableViewManager {

    var draggableView: HoverViewManager? = null
    fun addView(view: View) {
        // Adding or removing before setup is silently ignored.
        this.draggableView?.addView(view)
    }

    fun removeViewById(id: Int){
        this.draggableView?.removeViewById(id)
    }

    fun setup(activity: Activity) {
        // Only the first activity passed creates the manager; later calls keep the existing one.
        if (this.draggableView == null) {
            this.draggableView = HoverViewManager(activity)
        }
    }
}
