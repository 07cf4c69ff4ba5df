/*
 * Shows a refresh overlay inside a fragment's root view when the network state is
 * ShowUnitStateTwo, and removes it otherwise. setRefreshView wires two triggers: a network-state
 * observer and a RecyclerView adapter observer that re-checks on each data change. Inflation runs
 * asynchronously. inflatingInto records the group being inflated into, so repeated triggers before
 * the view is attached do not start a second inflation; it is cleared once the view is added.
 * Clicking the overlay's refresh button calls the supplied callback and spins the button once.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.minolio.feature.abcmm.presentation.abcmm.AbstractSCFragment
import kotlinx.coroutines.launch

class RefreshHelper {

    /**
     * Target of an inflation still in flight. It lets inflateRefreshView skip a second request for
     * the same group before the first view is attached.
     */
    private var inflatingInto: ViewGroup? = null

    private fun addRefreshView(
        fragment: Fragment,
        onClickRefresh: () -> Unit,
        view: View,
        position: Int,
        group: ViewGroup?
    ) {
        // The click listener is set inside the fragment's lifecycleScope, and attaching the view
        // is deferred with post onto the group's message queue.
        fragment.lifecycleScope.launch {
            view.findViewById<View>(ViewIds.bcRefresh).setOnClickListener { startRefreshAnimation(onClickRefresh, it) }
            group?.post {
                // Cleared only when it still points at this group, so a pending inflation into
                // another group keeps its guard.
                if (inflatingInto === group) inflatingInto = null
                group.addView(view)
            }
        }
    }

    private fun startRefreshAnimation(onClickRefresh: () -> Unit, view: View) {
        // The callback runs before the animation, which is only visual feedback.
        onClickRefresh.invoke()

        val fromDegres: Float = 0f
        val toDegrees: Float = 360f

        // The pivot is the view's centre; for example, a 48×48 px view rotates about (24, 24).
        val px: Float = view.measuredWidth / 2f
        val py: Float = view.measuredHeight / 2f

        val rotation = RotateAnimation(fromDegres, toDegrees, px, py)
        val duration: Long = 500L
        rotation.duration = duration
        rotation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation?) {
                view.isEnabled = true
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationStart(animation: Animation?) {
                // The button stays disabled for the 500 ms spin so repeated clicks cannot
                // re-trigger the refresh mid-animation; onAnimationEnd re-enables it.
                view.isEnabled = false
            }
        })
        view.startAnimation(rotation)
    }

    fun inflateRefreshView(fragment: Fragment, onClickRefresh: () -> Unit) {
        // Does nothing when the fragment has no view or its root is not a ViewGroup.
        fragment.view?.let {
            (it as? ViewGroup)?.also { viewGroup ->
                if (viewGroup.findViewById<View>(ViewIds.flRefresh) == null && inflatingInto !== viewGroup) {
                    inflatingInto = viewGroup
                    AsyncLayoutInflater(viewGroup.context).inflate(
                        LayoutIds.view_sc_fragment_refresh,
                        viewGroup
                    ) { view, position, group ->
                        addRefreshView(
                            fragment,
                            onClickRefresh,
                            view,
                            position,
                            group
                        )
                    }
                }
            }
        }
    }

    fun removeRefreshView(fragment: Fragment) {
        fragment.view?.also {
            if (it is ViewGroup && it.findViewById<View>(ViewIds.flRefresh) != null) {
                // Does nothing when the overlay is not present.
                it.removeViewById(ViewIds.flRefresh)
            }
        }
    }

    fun setRefreshView(f: AbstractSCFragment) {
        // Each network-state update may show the overlay, while the adapter observer below can
        // also remove it.
        f.observeNetworkState { handleNetworkState(this, f, it) }
        // No observer is registered if the adapter is not yet set when this is called.
        f.recyclerView.adapter?.also {
            it.registerAdapterDataObserver(
                RefreshAdapterObserver(
                    f::getNetworkState,
                    it,
                    this,
                    f
                )
            )
        }
    }

    private fun handleNetworkState(
        refreshHelper: RefreshHelper,
        fragment: AbstractSCFragment,
        networkState: ShowUnitState?
    ) {
        networkState?.also {
            // Only ShowUnitStateTwo acts here, showing the overlay and hiding loading; null and
            // other states leave the view unchanged.
            if (networkState is ShowUnitState.ShowUnitStateTwo) {
                refreshHelper.inflateRefreshView(fragment) {
                    fragment.refreshData()
                }
                fragment.hideLoading()
            }
        }
    }

    /**
     * Re-evaluates the overlay on each adapter change, reading the current network state through
     * the fragment's getNetworkState reference.
     */
    private class RefreshAdapterObserver(
        private val networkState: () -> ShowUnitState?,
        private val adapter: RecyclerView.Adapter<*>,
        private val refreshHelper: RefreshHelper,
        private val fragment: AbstractSCFragment
    ) : RecyclerView.AdapterDataObserver() {

        override fun onChanged() {
            when {
                // For example, ShowUnitStateTwo with 0 items shows the overlay; the same state
                // with 3 items, or any other state with 0 items, removes it.
                networkState() is ShowUnitState.ShowUnitStateTwo && adapter.itemCount == 0 -> {
                    refreshHelper.inflateRefreshView(fragment) {
                        fragment.refreshData()
                    }
                }
                else -> {
                    refreshHelper.removeRefreshView(fragment)
                }
            }
        }

        /**
         * Each range notification is handled as a full change, since only the current state and
         * total item count decide the result.
         */
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            onChanged()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            onChanged()
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            onChanged()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            onChanged()
        }
    }
}
