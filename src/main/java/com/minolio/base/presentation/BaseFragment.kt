/*
 * Base screen fragment that turns Android lifecycle callbacks into a second, stack-aware
 * resume/pause cycle and attaches shared services to it. onResume and onPause forward to
 * onResumeFragment/onPauseFragment only when this fragment or one of its ancestors is on top of
 * the screen stack, and a LiveData flag lets each transition run once. onResumeOption and
 * onPauseOption then drive the lazily created VideoPlayController, the log queue and the same
 * calls on child fragments. onCreate picks the display mall and schedules loadData for the first
 * view; when updateTabletState has marked a tablet, a transparent skin covers the paused screen
 * until the next resume.
 */
package com.minolio.base.presentation

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.minolio.base.SsgApplication
import com.minolio.base.infrastructure.lifecycle.LifecycleEventObserverAdapter
import com.minolio.base.presentation.web.browser.view.TransparentWebViewSkin
import unnamed.AnalyticsTracker2
import unnamed.Animatable3
import unnamed.AnimationHost
import unnamed.AnimationMutex
import unnamed.AppLogger
import unnamed.AppPreferences2
import unnamed.BackPressHandler
import unnamed.BaseView
import unnamed.BridgeCallback
import unnamed.BuildConfig
import unnamed.CloseEventListener
import unnamed.DeviceUtil
import unnamed.DisplayMall
import unnamed.DisplayMallBundles
import unnamed.DisplayMallProvider
import unnamed.FragmentStack
import unnamed.FrescoImageLoader
import unnamed.GlideImageLoader
import unnamed.HashedObject
import unnamed.LoadingView
import unnamed.LogQueue
import unnamed.MathUtils
import unnamed.PermissionResultHandler
import unnamed.PermissionUtils
import unnamed.ReactingQueue
import unnamed.ResourceUtils2 as ResourceUtils
import unnamed.RxEventBus
import unnamed.ScreenHost
import unnamed.FragmentManagerUtils as ScreenStack
import unnamed.SearchLikeFragment
import unnamed.SearchParams
import unnamed.StatusBarHelper
import unnamed.VideoPlayController
import unnamed.ViewIds
import unnamed.isChildAddable
import unnamed.setImportantForAccessibility

abstract class BaseFragment : Fragment(), BaseView, FragmentStack.FragmentLifecycleListener, ScreenHost, BridgeCallback, PermissionResultHandler.PermissionCallbacks, HashedObject, Animatable3, BackPressHandler {

    companion object {
        private const val TAG = "BaseFragment"
        /**
         * Argument key under which onCreate reads the display mall back from the fragment's
         * arguments.
         */
        const val DISPLAY_MALL = "displayMall"

        /**
         * Builds the arguments bundle by handing the mall to DisplayMallBundles; a null mall is
         * passed through unchanged.
         */
        @JvmStatic
        fun createBundle(displayMall: DisplayMall?): Bundle {
            return Bundle().apply {
                DisplayMallBundles.putDisplayMall(this, displayMall)
            }
        }
    }

    /**
     * Starts as an empty DisplayMall and stays so when the fragment has no arguments; otherwise
     * onCreate replaces it from the arguments or the top display mall.
     */
    override var displayMall = DisplayMall()

    /**
     * Paused and resumed along with the presenter in onPauseOption/onResumeOption or via
     * setLogQueueResume, and flushed with sendLoadedLog in onDestroy.
     */
    private val loadedLogQueue = LogQueue()

    /**
     * Exposes the same queue through the narrower ReactingQueue type.
     */
    val logQueue: ReactingQueue
        get() = loadedLogQueue

    /**
     * Starts false, so the first onResumeFragment runs the full resume path; it makes repeated
     * resume or pause calls no-ops and is read by findTopResumedChild.
     */
    private var resumeState: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Subclasses override this with setForceMutexOnCurrent(true) to make runWithLock use their own
     * mutex instead of the parent's.
     */
    open val mutexConfig = MutexConfig.Builder().build()

    /**
     * Locked by this fragment and, by default, by child BaseFragments through runWithLock; its
     * coroutine is released when the lifecycle reaches onDestroy.
     */
    val animationMutex = AnimationMutex()

    fun isResumeFragment(): LiveData<Boolean> {
        return resumeState
    }

    @CallSuper
    override fun onResumeFragment() {
        // Runs on every call, including repeated ones, so the system bars always follow the
        // current mall's theme background.
        StatusBarHelper.setSystemBarColor(ResourceUtils.getColor(displayMall.themeData.bgResId))

        // The view is null before onCreateView and after onDestroyView; then only the resume-state
        // part below runs.
        val fragmentView = view
        if (fragmentView != null) {
            fragmentView.setImportantForAccessibility(true)

            // AnimationHost screens skip the stack visibility pass here.
            if (this !is AnimationHost) {
                ScreenStack.doStackVisibleControl(SsgApplication.sActivityContext)
            }

            // SearchLikeFragment screens keep whatever visibility they set themselves.
            if (this !is SearchLikeFragment) {
                fragmentView.visibility = View.VISIBLE
                fragmentView.requestLayout()
            }
        }

        // Only the false-to-true transition fires the events, so a second call from onResume and
        // from a parent's onResumeOption does not repeat them.
        if (resumeState.value != true) {
            resumeState.value = true

            RxEventBus.get().send("CHECK_REFRESH_ANIM")

            if (BuildConfig.DEBUG) {
                AppLogger.d(TAG, ">>> onResumeFragment() : $tag")
            }

            // Order: subclass visibility hook, then presenter, logs and children, then the pause
            // skin is removed.
            onVisibilityChanged(true)

            onResumeOption()

            removeSkinView()
        }
    }

    @CallSuper
    override fun onPauseFragment() {
        // Accessibility is turned off even when the fragment is already paused.
        getView()?.setImportantForAccessibility(false)

        //호출이 불필요하면 막는 조건.
        if (resumeState.value != true) return

        // Cleared before the callbacks, so any nested onPauseFragment on this fragment returns at
        // the guard above.
        resumeState.value = false

        if (BuildConfig.DEBUG) {
            AppLogger.d(TAG, ">>> onPauseFragment() : $tag")
        }

        onVisibilityChanged(false)
        onPauseOption()
        // Added last, and only when isTablet is set.
        showTransparentSkin()
    }

    open fun isUniversalMode(): Boolean {
        return true
    }

    /**
     * Null when the root view is missing or not a ViewGroup, which also leaves loadingManager
     * null.
     */
    open val groupView: ViewGroup?
        get() = if (view is ViewGroup) view as ViewGroup else null

    /**
     * When true, getBackFragment returns this fragment without looking into its children.
     */
    open fun isRemoveAsGroup(): Boolean {
        return false
    }

    /**
     * Closes this screen: one step back in the screen stack. Subclasses that keep a layer on top
     * (an LNB filter) remove it first and then call this.
     */
    open fun closeScreen() {
        ScreenStack.back(activity)
    }

    override fun onBackPressed(): Boolean {
        // The listener is told before the stack goes back; returning true always consumes the back
        // press here.
        onCloseEventListener?.onClose()

        ScreenStack.back(activity)
        return true
    }

    @SuppressLint("SetTextI18n")
    private fun attachDepthLabel(view: View) {
        if (AppPreferences2.isShowViewHolderName()) {
            try {
                // Counts ancestors: a top-level fragment has depth 0 and its label reads "Depth
                // 1"; a fragment inside one parent has depth 1 and reads "Depth 2".
                var parent = parentFragment
                var depth = 0
                while (parent != null) {
                    depth++
                    parent = parent.parentFragment
                }
                val depthLabel = TextView(view.context)
                depthLabel.id = View.generateViewId()
                depthLabel.text = this::class.java.simpleName + " (Depth " + (depth + 1) + ")"
                depthLabel.setTextColor(Color.BLUE)
                depthLabel.typeface = Typeface.DEFAULT_BOLD
                depthLabel.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                depthLabel.setBackgroundColor(Color.TRANSPARENT)
                // Text shrinks by 2dp per level: depth 0 gives 18dp, depth 3 gives 12dp.
                depthLabel.setTextSize(
                    TypedValue.COMPLEX_UNIT_DIP,
                    18f - depth * 2
                )
                // 2dp in pixels, e.g. 6px on a display with density 3.0.
                val padding = MathUtils.roundToInt(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        2f,
                        depthLabel.resources.displayMetrics
                    )
                )
                depthLabel.setPadding(padding, padding, padding, padding)
                depthLabel.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // The label is only attached if the root accepts children; otherwise it is
                // dropped.
                if (view is ViewGroup && view.isChildAddable()) {
                    view.addView(depthLabel)
                    depthLabel.post {
                        // Stack labels of nested fragments below each other
                        val margin = depthLabel.layoutParams as ViewGroup.MarginLayoutParams
                        // Posted so measuredHeight is known; a 40px label at depth 2 gets an 80px
                        // top margin.
                        margin.topMargin = depthLabel.measuredHeight * depth
                        depthLabel.layoutParams = margin
                    }
                }
            } catch (e: Exception) {
                // Any failure only prints a stack trace, so the debug label never stops the screen
                // from showing.
                e.printStackTrace()
            }
        }
    }


    /**
     * Runs the action under the parent fragment's animation mutex unless it is forced onto this fragment's own.
     */
    override fun runWithLock(action: () -> Unit) {
        val parent = parentFragment
        // A child of a BaseFragment with the default config shares the parent's lock; a top-level
        // fragment, one whose parent is not a BaseFragment, or a forced one uses its own.
        if (mutexConfig.isForceMutexOnCurrent || parent !is BaseFragment) {
            animationMutex.withLock(action)
        } else {
            parent.animationMutex.withLock(action)
        }
    }


    override fun onDetach() {
        super.onDetach()

        if (BuildConfig.DEBUG) {
            AppLogger.d(TAG, ">>> onDetach() : $tag")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (BuildConfig.DEBUG) {
            AppLogger.d(TAG, ">>> onCreate() : ${this::class.java.simpleName}")
        }
        // Without arguments displayMall keeps its default instance.
        val bundle = arguments
        if (bundle != null) {
            if (BuildConfig.DEBUG) {
                // Debug builds only warn; the fallback below applies in every build.
                if (DisplayMallBundles.getDisplayMall(bundle, DISPLAY_MALL).isEmpty()) {
                    AppLogger.w(TAG, ">>> onCreate() : Warning!!! ${bundle::class.java.simpleName} is not set Display Mall.")
                }
            }
            displayMall = DisplayMallBundles.getDisplayMall(bundle, DISPLAY_MALL)
            // An empty mall from the arguments is replaced by the top display mall from
            // DisplayMallProvider.
            if (displayMall.isEmpty()) {
                displayMall = DisplayMallProvider.getTopDisplayMall()
            }
        }

        // Only on fresh creation: a fragment restored from saved state does not schedule loadData
        // here.
        if (savedInstanceState == null) {
            viewLifecycleOwnerLiveData.observe(this, object : Observer<LifecycleOwner?> {
                override fun onChanged(t: LifecycleOwner?) {
                    if (t != null) {
                        // The observer removes itself at the first non-null owner, so later view
                        // recreations do not call loadData again.
                        viewLifecycleOwnerLiveData.removeObserver(this)
                        // Tied to that view's lifecycle scope, so the load is cancelled if the
                        // view is destroyed before it runs.
                        t.lifecycleScope.launchWhenCreated {
                            loadData()
                        }
                    }
                }
            })
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (SsgApplication.getContext() as? SsgApplication)?.checkSsgAppsSecurity()
    }

    override fun onDestroy() {
        super.onDestroy()

        if (BuildConfig.DEBUG) {
            AppLogger.d(TAG, ">>> onDestroy() : ${this::class.java.simpleName}")
        }

        try {
            view?.setTag(ViewIds.view_tree_bridgecallback, null)
            // Reading the lazy presenter here creates it if it was never used; errors are printed
            // so the log flush below still runs.
            getPresenterInstance().onDestroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Pending loaded logs are sent once, after presenter teardown.
        loadedLogQueue.sendLoadedLog()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (BuildConfig.DEBUG) {
            AppLogger.d(TAG, ">>> onAttach() : $tag")
        }
    }

    /**
     * Returns this fragment itself as the object behind HashedObject.
     */
    override fun getObject(): Any = this

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        // The presenter learns the hint before the subclass hook; onVisibilityChanged is also
        // called from onResumeFragment/onPauseFragment, so overrides can see it more than once per
        // change.
        getPresenterInstance().setUserVisibleHint(isVisibleToUser)
        onVisibilityChanged(isVisibleToUser)
    }

    /**
     * Empty hook; called with true on resume, false on pause and with the user visible hint.
     */
    open fun onVisibilityChanged(isVisibleToUser: Boolean) {
    }

    open fun onPauseOption() {
        // Stops the presenter and pauses logs before passing the pause to every child listener,
        // visible or not.
        getPresenterInstance().onStop()
        loadedLogQueue.pause()

        if (isAdded) {
            // isAdded guards childFragmentManager, which throws when the fragment is not attached
            // to a host.
            childFragmentManager.fragments.filter { it is FragmentStack.FragmentLifecycleListener }.forEach {
                val fragment = (it as? FragmentStack.FragmentLifecycleListener)
                fragment?.onPauseFragment()
            }
        }
    }

    open fun onResumeOption() {
        // Presenter and logs resume only while userVisibleHint is true; screen tracking below runs
        // regardless.
        if (userVisibleHint) {
            getPresenterInstance().onResume()
            loadedLogQueue.resume()
        }
        AnalyticsTracker2.get().autoScreenTracking(this)

        if (isAdded) {
            // Unlike the pause path, only visible children are resumed.
            childFragmentManager.fragments.filter { it is FragmentStack.FragmentLifecycleListener && it.isVisible }
                .forEach {
                    val fragment = (it as? FragmentStack.FragmentLifecycleListener)
                    fragment?.onResumeFragment()
                }
        }
    }

    @JvmField
    var onCloseEventListener: CloseEventListener? = null

    /**
     * Returns this so the call can be chained after construction.
     */
    fun setOnCloseEventListener(listener: CloseEventListener?): BaseFragment {
        onCloseEventListener = listener
        return this
    }

    /**
     * False until updateTabletState runs, which keeps showTransparentSkin from adding a skin.
     */
    private var isTablet = false

    /**
     * Set together with skinViewLayoutParams; both non-null means a skin was added to the root
     * view.
     */
    private var skinView: TransparentWebViewSkin? = null

    private var skinViewLayoutParams: FrameLayout.LayoutParams? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Stores this fragment on its root view as the BridgeCallback, under
        // ViewIds.view_tree_bridgecallback.
        view.setTag(ViewIds.view_tree_bridgecallback, this)
        attachDepthLabel(view)

        // onCreate has already chosen displayMall, so its site number is final by now.
        trackingParam.domainSiteNo = displayMall.siteNo
    }

    /**
     * Returns the single lazily created controller that the lifecycle methods also drive.
     */
    fun getVideoPlayController(): VideoPlayController {
        return getPresenterInstance()
    }

    /**
     * The same controller as getVideoPlayController, under the name the list screens use when
     * they hand it to their list as its video event listener.
     */
    fun getPresenter5(): VideoPlayController {
        return getPresenterInstance()
    }

    /**
     * Created on first access from any caller, including setUserVisibleHint, which can run before
     * onCreate.
     */
    private val lazyPresenter: Lazy<VideoPlayController> =
        lazy { VideoPlayController(this) }

    private fun getPresenterInstance(): VideoPlayController {
        return lazyPresenter.value
    }

    /**
     * Search parameters passed around for tracking; domainSiteNo is filled in onViewCreated.
     */
    var trackingParam = SearchParams()

    /**
     * With resumed child A holding resumed child B that has no children, this returns B; with no
     * children or a group-removal screen it returns this.
     */
    fun getBackFragment(): BaseFragment {
        return if (isRemoveAsGroup() || childFragmentManager.fragments.isEmpty()) this else findTopResumedChild(this) ?: this
    }

    private fun findTopResumedChild(fragment: Fragment): BaseFragment? {
        // lastOrNull picks the most recently added child whose resume flag is true.
        val child = fragment.childFragmentManager.fragments.lastOrNull {
            val baseFragment = (it as? BaseFragment)
            baseFragment != null && baseFragment.isResumeFragment().value == true
        }
        // Recursion continues while the chosen child has children; the result is null whenever a
        // level has no resumed BaseFragment, and getBackFragment then uses this.
        return if (child is BaseFragment) if (child.childFragmentManager.fragments.isEmpty()) child else findTopResumedChild(child)
        else null
    }

    /**
     * The root group the cached loadingView was built for.
     */
    private var loadingGroup: ViewGroup? = null

    private var loadingView: LoadingView? = null

    /**
     * Created on first use and cached per view group, so a recreated view gets its own loading
     * view; a fragment without a ViewGroup root gets no loading view.
     */
    val loadingManager: LoadingView?
        get() {
            // Compared by identity, so a recreated root view gets a new LoadingView while the same
            // root reuses the cached one.
            val group: ViewGroup = groupView ?: return null
            if (loadingGroup !== group) {
                loadingView = LoadingView(group)
                loadingGroup = group
            }
            return loadingView
        }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        if (enter) {
            // Only enter animations pass this fragment's mutex to onCreateEnterAnimation; the
            // animation itself still comes from super.
            onCreateEnterAnimation(animationMutex)
        }
        return super.onCreateAnimation(transit, enter, nextAnim)
    }

    override fun onPause() {
        super.onPause()
        // Fragments that are not on the top of the stack and not inside one wait for a parent's
        // onResumeOption/onPauseOption instead.
        if (isTopFragment(this)) {
            onPauseFragment()
        }
    }

    override fun onResume() {
        super.onResume()
        // Image caches are cleared on each resume unless this is a MallBottomInspectionFragment,
        // and only when ScreenStack allows it.
        if (this !is MallBottomInspectionFragment) clearImageMemoryCaches()
        if (isTopFragment(this)) {
            onResumeFragment()
        }
    }

    /**
     * Called once per fresh creation from onCreate's observer, inside the first view lifecycle's
     * scope.
     */
    open fun loadData() {
        // NewArch 에서 각 Fragment 의 Data 를 load 해야 하는 경우 해당 부분을 override
    }

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()

        // The view is still set at this point, so its web views and loading view can be torn down.
        destroyAllWebView(view)
        clearSkinViews()
        if (this !is MallBottomInspectionFragment) clearImageMemoryCaches()
        // The getter may build a LoadingView for the current root just to abort it.
        loadingManager?.abort()
    }

    private fun clearSkinViews() {
        skinView = null
        skinViewLayoutParams = null
    }

    fun clearImageMemoryCaches() {
        if (ScreenStack.isClearImageMemoryCaches()) {
            FrescoImageLoader.clearMemoryCaches()
            GlideImageLoader.clearMemoryCaches()
        }
    }

    /**
     * Depth-first walk of the tree; a WebView's own children are not walked, and errors from
     * destroying it are ignored.
     */
    open fun destroyAllWebView(v: View?) {
        if (v == null) {
            return
        }
        if (v is WebView) {
            try {
                v.removeAllViews()
                v.destroy()
            } catch (e: Exception) {
            }
            return
        } else if (v is ViewGroup) {
            val childCount = v.childCount
            for (i in 0 until childCount) {
                destroyAllWebView(v.getChildAt(i))
            }
        }
    }

    open fun isTopFragment(fragment: Fragment?): Boolean {
        // Climbs through parents until one tag is on top of the stack: a child whose parent is on
        // top returns true, and reaching a null parent returns false.
        return fragment?.let { ScreenStack.isTopFragmentInStackLightly(fragment.tag) || isTopFragment(fragment.parentFragment) } ?: false
    }


    override val animatableContentView: View?
        get() = view

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded to the presenter after the framework has handled the result.
        getPresenterInstance().onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result to PermissionResultHandler with this fragment as its
        // PermissionCallbacks.
        PermissionResultHandler.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        PermissionUtils.onPermissionsGranted(requestCode, perms)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        PermissionUtils.onPermissionsDenied(requestCode, perms)
    }

    fun setLogQueueResume(isResume: Boolean) {
        // Lets callers pause or resume the log queue outside the resume/pause cycle.
        if (isResume) loadedLogQueue.resume() else loadedLogQueue.pause()
    }

    override val fragmentActivity: FragmentActivity
        get() = SsgApplication.sActivityContext

    override fun toString(): String {
        return this::class.java.simpleName
    }

    fun updateTabletState() {
        // Dex mode counts as tablet; without an activity the state becomes false.
        isTablet = activity?.let { DeviceUtil.isTablet(it) || DeviceUtil.isDexMode(it) }
                ?: false
    }

    private fun removeSkinView() {
        getView()?.run {
            // Removes the skin only when both skin fields are set, and clears them so a new skin
            // can be added on the next pause.
            if (skinView != null && skinViewLayoutParams != null) {
                (this as ViewGroup).removeView(skinView)
                clearSkinViews()
            }
        }
    }

    fun showTransparentSkin() {
        activity?.let {
            // Creates a skin only when none exists, so repeated pauses do not stack overlays.
            if (isTablet && (skinView == null || skinViewLayoutParams == null)) {
                skinViewLayoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                skinView = TransparentWebViewSkin(it)
                // 스킨 영역 터치 시 중복 이벤트 방지를 위해 skin 삭제
                skinView?.setOnClickListener {
                    // Tapping the skin removes it at once, so taps on the covered screen do not
                    // fire twice.
                    removeSkinView()
                }
                getView()?.run {
                    (this as ViewGroup).addView(skinView, skinViewLayoutParams)
                }
            }
        }

    }

    /**
     * Identity hash, unaffected by any hashCode override.
     */
    override fun getHashCode(): Int = System.identityHashCode(this)

    override fun showLoadingView() {
        loadingManager?.showLoading()
    }

    override fun hideLoadingView() {
        loadingManager?.hideLoading()
    }

    override fun isShowingLoadingView(): Boolean {
        // False when there is no loading view, e.g. a fragment without a ViewGroup root.
        return loadingManager?.isShowing()?: false
    }

    override val screen: BaseFragment
        get() = this

    // BaseView's list calls: a screen without a list of its own has nothing to update, so these
    // do nothing here; list screens (AbstractGnbAppbarListFragment, AbstractMallBottomListFragment,
    // the layer lists) override them with their list controller.
    override fun updateListView(pos: Int) = Unit

    override fun updateListViewRemoved(pos: Int) = Unit

    override fun updateListViewInserted(pos: Int) = Unit

    override fun updateListViewRangeChanged(positionStart: Int, itemCount: Int) = Unit

    override fun updateListViewRangeRemoved(positionStart: Int, itemCount: Int) = Unit

    override fun updateListViewRangeInserted(positionStart: Int, itemCount: Int) = Unit

    override fun updateListView(bInit: Boolean) = Unit

    override fun updateListView() = Unit

    override fun setFooterView(layoutId: Int) = Unit

    override fun setFooterView(footerContainer: ViewGroup, layoutId: Int) = Unit

    override fun showFooterLoading() = Unit

    override fun initScrollListener() = Unit

    /**
     * Immutable once built; the builder defaults to using the parent's mutex.
     */
    class MutexConfig private constructor(val isForceMutexOnCurrent: Boolean) {
        class Builder {
            private var isForceMutexOnCurrent = false
            fun build() = MutexConfig(isForceMutexOnCurrent)

            fun setForceMutexOnCurrent(forceMutexOnCurrent: Boolean): Builder {
                isForceMutexOnCurrent = forceMutexOnCurrent
                return this
            }
        }
    }

    init {
        lifecycle.addObserver(object: LifecycleEventObserverAdapter() {
            override fun onDestroy(source: LifecycleOwner) {
                source.lifecycle.removeObserver(this)
                //Coroutine Scope Cancel
                animationMutex.releaseCoroutine()
            }
        })
    }
}
