/*
 * Shows and hides a fixed-height menu panel in a container and moves an anchor view up so it stays
 * above the panel. The panel height starts at 216 dp and follows the keyboard height outside
 * multi-window mode, so the panel matches the keyboard area. show and hide each return whether
 * they changed anything, and run the state callback only when they did. A configuration change
 * resets the height in multi-window mode and then hides the panel.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import com.minolio.base.presentation.csbot.widget.CSVASView
import kotlin.math.roundToInt

class VasViewManager(
    private val context: Context,
    private val vasContainer: FrameLayout,
    menuListener: LoadMenuListener?,
    private val onVasStateChanged: () -> Unit
) {
    /**
     * 216 dp is turned into pixels for the current display; at density 2.0 that is 432.
     */
    private val defaultHeight = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        216f,
        context.resources.displayMetrics
    ).roundToInt()

    private var currentHeight = defaultHeight
    private val vasView = CSVASView(context).apply {
        // The panel's choices (photo, camera, cart, history) go to the input view that owns it.
        this.setBridgeCallback(menuListener)
    }

    /**
     * The panel counts as shown only while it is a child of the container.
     */
    val isContainingVAS: Boolean
        get() = vasContainer.indexOfChild(vasView) != -1

    /**
     * In multi-window mode the keyboard height is not used, so the height goes back to the default
     * and the anchor is moved back into place.
     */
    fun adjustHeight(anchorView: View) {
        if (ScreenDensityManager.getInstance().isInMultiWindowMode) {
            currentHeight = defaultHeight
            anchorView.translationY = 0f
        }
    }

    fun hide(anchorView: View): Boolean {
        return if (isContainingVAS) {
            if (ScreenDensityManager.getInstance().isInMultiWindowMode &&
                context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                //멀티윈도우 세로모드인 경우 anchorView 위치 원복
                anchorView.translationY = 0f
            }
            vasContainer.removeView(vasView)
            onVasStateChanged()
            true
        } else {
            false
        }
    }

    /**
     * The height is reset before hiding so that the next show uses the right size.
     */
    fun onConfigurationChanged(anchorView:View) {
        adjustHeight(anchorView)
        hide(anchorView)
    }

    /**
     * Heights from hiding the keyboard are ignored, so the last shown keyboard height is kept.
     */
    fun onKeyboardHeightChanged(isShown: Boolean, height: Int) {
        if (isShown && !ScreenDensityManager.getInstance().isInMultiWindowMode) {
            currentHeight = height
        }
    }

    fun show(anchorView:View): Boolean {
        return if (!isContainingVAS) {
            // For example, a height of 432 moves the anchor up 432 pixels, just above the panel
            // that is added below it.
            anchorView.translationY = -currentHeight.toFloat()
            vasContainer.addView(
                vasView,
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, currentHeight)
            )
            onVasStateChanged()
            true
        } else {
            false
        }
    }

}
