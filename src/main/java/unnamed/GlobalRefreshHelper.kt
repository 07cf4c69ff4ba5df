/*
 * Shows and hides a retry layout inside a fragment's root view, based on network state and adapter
 * contents. setRefreshView subscribes to the fragment's network state and registers a
 * RefreshAdapterObserver, and both paths call inflateRefreshView or removeRefreshView. Inflation
 * is asynchronous, so the helper remembers the parent being inflated into until the finished view
 * is posted and added. This blocks duplicate requests in the meantime. The retry button calls the
 * supplied action and spins while disabled.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.minolio.base.presentation.common.recycler.dynamic.fragment.AbstractGlobalFragment
import kotlinx.coroutines.launch

class GlobalRefreshHelper {

    /**
     * Parent ViewGroup with an inflation in flight. It is set before inflating and cleared in the
     * posted add, so it is non-null only during that window.
     */
    private var inflatingInto: ViewGroup? = null

    /**
     * 서버 네트워크 오류 시 표출되는 refresh Layout을 비동기로 인플레이션하여 추가한다.
     */
    fun inflateRefreshView(fragment: Fragment, refreshAction: () -> Unit) {
        fragment.view.apply {
            // A fragment without a view, or whose root is not a ViewGroup, gets no refresh layout.
            if (this is ViewGroup) {
                // Returns early when a refresh layout is already attached or still being inflated,
                // so repeated empty states do not stack duplicates.
                if (findViewById<View>(ViewIds.flRefresh) != null || inflatingInto === this) return
                inflatingInto = this

                // Inflation runs off the main thread and adding happens in the callback.
                AsyncLayoutInflater(context).inflate(
                    LayoutIds.view_fragment_refresh,
                    this
                ) { view, resId, parent -> addRefreshView(fragment, refreshAction, view, resId, parent) }
            }
        }
    }

    private fun addRefreshView(
        fragment: Fragment,
        onClickRefresh: () -> Unit,
        view: View,
        resId: Int,
        parent: ViewGroup?
    ) {
        // Listener setup and the add run in the fragment's lifecycleScope, so they are tied to the
        // fragment's lifecycle.
        fragment.lifecycleScope.launch {
            view.findViewById<View>(ViewIds.bcRefresh).apply {
                setOnClickListener {
                    onClickRefresh.invoke()
                    // The pivot is the button's centre. The button is disabled from animation
                    // start to end, so taps during the 500 ms spin are ignored, though the action
                    // itself has already been invoked.
                    RotateAnimation(0f, 360f, it.measuredWidth / 2f, it.measuredHeight / 2f).apply {
                        duration = 500
                        setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationEnd(animation: Animation?) {
                                it.isEnabled = true
                            }

                            override fun onAnimationStart(animation: Animation?) {
                                it.isEnabled = false
                            }

                            override fun onAnimationRepeat(animation: Animation?) {
                            }
                        })
                    }.also { anim ->
                        it.startAnimation(anim)
                    }
                }
            }

            parent?.post {
                // Cleared only if the field still points at this parent, so a pending inflation
                // for a different view keeps its guard.
                if (inflatingInto === parent) inflatingInto = null
                parent.addView(view)
            }
        }
    }

    /**
     * 특정 Fragment의 Refresh View를 지운다.
     */
    fun removeRefreshView(fragment: Fragment) {
        fragment.view.apply {
            if (this is ViewGroup) {
                findViewById<View>(ViewIds.flRefresh)?.let {
                    this.removeViewById(ViewIds.flRefresh)
                }
            }
        }
    }

    /**
     * RecyclerView의 Data가 발생할때마다 이를 캡쳐하여 Refresh View를 숨기기고 보여주기를 수행한다.
     */
    fun setRefreshView(f: AbstractGlobalFragment) {
        f.observeNetworkState {
            if (it is ScreenState.EmptyState) {
                inflateRefreshView(f) { f.refreshData() }
                f.hideLoading()
            }
        }

        f.recyclerView?.adapter?.let { adapter ->
            adapter.registerAdapterDataObserver(
                RefreshAdapterObserver(
                    { f.getNetworkState() },
                    adapter,
                    this,
                    f
                )
            )
        }
    }
}
