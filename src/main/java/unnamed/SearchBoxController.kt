/*
 * Shows and hides a search text field and a previous/next button, and writes the current match
 * position as helper text. Both views are held by weak references, so each call skips any view
 * that has already been collected. Both views start hidden. setMatchingCount should run before
 * updateCurrentPosition, because the position text uses the stored count.
 */
package unnamed

import android.animation.LayoutTransition
import android.view.View
import com.google.android.material.textfield.TextInputLayout
import com.minolio.net.capture.view.PrevNextButtonView
import java.lang.ref.WeakReference

class SearchBoxController(textInputLayout: TextInputLayout, buttonView: PrevNextButtonView) {
    private val textInputLayoutRef = WeakReference(textInputLayout)
    private val buttonViewRef = WeakReference(buttonView)

    /**
     * Holds the last count given to setMatchingCount and is the denominator in the helper text. It
     * stays 0 until that call.
     */
    private var matchingCount = 0

    init {
        textInputLayoutRef.get()?.visibility = View.GONE
        // A LayoutTransition animates layout changes inside the text input layout.
        textInputLayoutRef.get()?.setLayoutTransition(LayoutTransition())
        buttonViewRef.get()?.visibility = View.GONE
    }

    private fun hidePrevNextButton() {
        buttonViewRef.get()?.visibility = View.GONE
    }

    private fun showPrevNextButton() {
        buttonViewRef.get()?.visibility = View.VISIBLE
    }

    fun hideSearchBox(endAction: Runnable) {
        textInputLayoutRef.get()?.apply {
            this.visibility = View.GONE
            // endAction is posted for the next animation frame, after the visibility change.
            this.postOnAnimation(endAction)
        }
        // prevNextButton 제거
        hidePrevNextButton()
    }

    fun setMatchingCount(matchingCnt: Int) {
        textInputLayoutRef.get()?.setHelperTextEnabled(false)

        matchingCount = matchingCnt

        // The button is shown only for a positive count; zero or a negative count hides it.
        val usePrevNextButton = matchingCnt > 0
        val visibleChanged =
            (buttonViewRef.get()?.visibility == View.VISIBLE) != usePrevNextButton

        if (visibleChanged) {
            if (usePrevNextButton) {
                showPrevNextButton()
            } else {
                hidePrevNextButton()
            }
        }
    }

    fun showSearchBox(endAction: Runnable) {
        textInputLayoutRef.get()?.apply {
            setHelperTextEnabled(false)
            // layout 먼저 노출
            this.visibility = View.VISIBLE
            this.requestFocus()
            this.postOnAnimation(endAction)
        }
    }

    fun updateCurrentPosition(position: Int) {
        // For example, position 3 after setMatchingCount(12) shows "3 / 12".
        textInputLayoutRef.get()?.helperText = "$position / $matchingCount"
    }
}
