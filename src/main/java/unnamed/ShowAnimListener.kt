/*
 * Enter-transition listener used by SearchPopup. When the transition ends, it takes the first
 * target from safeGet(0). If that target is a ViewGroup whose first child is a SearchToolView, it
 * builds that view's animator with true and starts it.
 */
package unnamed

import android.transition.Transition
import android.view.ViewGroup
import com.minolio.base.presentation.gnb.view.SearchToolView

class ShowAnimListener : Transition.TransitionListener{
    override fun onTransitionEnd(transition: Transition) {
        val view = transition.targets.safeGet(0)
        if(view != null && view is ViewGroup) {
            val child = view.getChildAt(0)
            if(child != null && child is SearchToolView) {
                child.onCreateAnimator(true).start()
            }
        }
    }

    override fun onTransitionStart(transition: Transition) {

    }

    override fun onTransitionCancel(transition: Transition) {

    }

    override fun onTransitionPause(transition: Transition) {

    }

    override fun onTransitionResume(transition: Transition) {

    }
}
