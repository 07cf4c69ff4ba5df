/*
 * Finds the bridge callback in the view tree above a root view and keeps one log data builder for
 * it, refreshing the screen code and site number each time the builder is requested. The root view
 * and the callback are held only weakly, so the lookup is repeated whenever the cached callback
 * has been cleared. getLogBuilder returns null until a callback has been found once.
 */
package unnamed

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.minolio.base.presentation.common.recycler.dynamic.fragment.GnbAppBarContainerFragment
import com.minolio.base.presentation.mallmain.MallMainFragment
import com.minolio.base.presentation.BaseFragment
import java.lang.ref.WeakReference

class LogBuilderProvider(
    rootView: ViewGroup,
    private val tareaCd: String
) {
    private val rootViewRef: WeakReference<ViewGroup> = WeakReference(rootView)
    private var bridgeCallbackRef: WeakReference<BridgeCallback?>? = null
    private var logBuilder: LogBuilders.LogDataBuilder? = null

    fun getBridgeCallback(): BridgeCallback? {
        // Looks up again when nothing is cached or the reference was cleared; if the root view is
        // gone the result stays null.
        if (bridgeCallbackRef == null || bridgeCallbackRef?.get() == null) {
            bridgeCallbackRef = WeakReference(rootViewRef.get()?.findViewTreeBridgeCallback())
        }
        return bridgeCallbackRef?.get()
    }

    fun getLogBuilder(): LogBuilders.LogDataBuilder? {
        val bridgeCallback = getBridgeCallback()
        if (bridgeCallback != null) {
            // Created once with the first callback found and kept even if later lookups return a
            // different callback.
            if (logBuilder == null) {
                logBuilder = LogBuilders.createBuilder(bridgeCallback, tareaCd)
            }
            var childfragment: BridgeCallback = bridgeCallback

            // For a container fragment the screen comes from its child: MallMainFragment's current
            // fragment if it is a BaseFragment, otherwise getChildFragment(); if neither gives
            // one, the container itself is used.
            if (bridgeCallback is GnbAppBarContainerFragment) {
                if (bridgeCallback is MallMainFragment) {
                    (bridgeCallback.getCurrentFragment() as? BaseFragment)?.let { childfragment = it }
                } else {
                    (bridgeCallback as Fragment).getChildFragment()?.let { childfragment = it }
                }
            }
            logBuilder?.setScreenCd(childfragment.toString())
            logBuilder?.setInfloSiteNo(childfragment.displayMall.siteNo)
        }

        return logBuilder
    }
}
