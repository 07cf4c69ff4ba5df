/*
 * Shows a floating big-event banner inside a frame. While attached to a window, the view observes
 * the shared big-event list and is registered on RxEventBus for refresh tags. updateBigEvent picks
 * the last list entry whose siteNo matches the hosting mall fragment's displayed mall. It shows
 * that entry only if the entry is valid, live commerce is not showing and the host fragment is on
 * top; otherwise the view is hidden and its animation stopped. The chosen item is kept in the
 * view's tag. That tag avoids reloading the same image and supplies the link for clicks.
 */
package com.minolio.base.presentation.appbar.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.facebook.drawee.view.SimpleDraweeView
import com.minolio.base.data.entity.launch.BigEventFloatingInfoItem
import com.minolio.base.presentation.BaseFragment
import com.minolio.base.presentation.main.livecommerce.LiveCommerceWebViewFragment
import com.minolio.base.presentation.mallmain.MallMainFragment
import unnamed.DoubleClickGuard
import unnamed.DateUtils
import unnamed.EventTag
import unnamed.FrescoImageLoader
import unnamed.HashedObject
import unnamed.ImageLoadTag
import unnamed.LogBuilderProvider
import unnamed.UserInfoStore as MenuStateHolder
import unnamed.ReactingLogData
import unnamed.ReactingLogger
import unnamed.RxEventBus
import unnamed.FragmentManagerUtils as ScreenStack
import unnamed.UnitTextInfo
import unnamed.WebLauncher
import unnamed.isLiveCommerceFloatingShow

class AppBarViewEvent @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener, HashedObject {
    private val logHelper = LogBuilderProvider(this, "00042_000000454")
    private val logDetail = ReactingLogData.DtlInfo("text")
    /**
     * Image view created in init and filled by updateBigEvent. Its animation is started and
     * stopped with visibility.
     */
    private var bigEventView: SimpleDraweeView? = null
    private val bigEventObserver =
            Observer<ArrayList<BigEventFloatingInfoItem>> { list: ArrayList<BigEventFloatingInfoItem> ->
                onBigEventChanged(this, list)
            }

    /**
     * An empty list hides the view without touching the animation. Any other list reruns the full
     * selection.
     */
    private fun onBigEventChanged(appBarViewEvent: AppBarViewEvent, list: ArrayList<BigEventFloatingInfoItem>) {
        if (list.isEmpty()) {
            appBarViewEvent.visibility = View.GONE
        } else appBarViewEvent.updateBigEvent()
    }

    init {
        bigEventView = SimpleDraweeView(context).apply {
            setOnClickListener(this@AppBarViewEvent)
        }

        addView(bigEventView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

    }

    private fun getLogData(): ReactingLogData? {
        return logHelper.getLogBuilder()?.setDtlInfo(logDetail)?.get()
    }
    /**
     * Example: for entries A(site 1), B(site 2), C(site 1) with displayed site 1, only C is
     * considered. If C is invalid, the result is null even when A would pass. Hosts other than
     * MallMainFragment always get null.
     */
    private fun getValidBigEventItem(): BigEventFloatingInfoItem? {
        val fragment = findParentFragment()
        if (fragment is MallMainFragment) {
            MenuStateHolder.bigEventFloatingLiveData.value
                    ?.let { list ->
                        // Last entry of the list that belongs to the displayed mall
                        val item: BigEventFloatingInfoItem? = list.listIterator(list.size)
                                .let { iterator ->
                                    var obj: BigEventFloatingInfoItem? = null

                                    while (iterator.hasPrevious()) {
                                        val candidate = iterator.previous()
                                        if (candidate.siteNo == fragment.displayMall.siteNo) {
                                            obj = candidate
                                            break
                                        }
                                    }

                                    obj

                                }

                        if (item != null && isBigEventValid(item) && isLiveCommerceShowing().not()) {
                            return item
                        }
                    }
        }

        return null
    }

    /**
     * Visibility is written only when it changes, but the animation is synced on every call.
     */
    private fun setBigEventVisible(visible: Boolean) {
        if ((visibility == View.VISIBLE) != visible) {
            visibility = if (visible) View.VISIBLE else View.GONE
        }
        setBigEventAnim(visible)
    }

    /**
     * Does nothing until the loaded image exposes an animatable.
     */
    private fun setBigEventAnim(start: Boolean) {
        val controller = bigEventView?.controller
        val animatable = controller?.animatable
        if (animatable != null) {
            if (start) {
                if (!animatable.isRunning) animatable.start()
            } else if (animatable.isRunning) {
                animatable.stop()
            }
        }
    }

    /**
     * True if the floating info reports live commerce as shown, or if the live commerce fragment's
     * draggable layout exists and is minimized.
     */
    fun isLiveCommerceShowing(): Boolean {
        if (isLiveCommerceFloatingShow(MenuStateHolder.liveCommerceFloatInfo)) {
            return true
        }

        return LiveCommerceWebViewFragment.getInstance().layoutDraggable.let { draggable ->
            draggable != null && draggable.isDragViewMinimizeSize()
        }
    }

    /**
     * Requires a non-empty link and a non-empty image name, and requires the current time to fall
     * within the start and end timestamps.
     */
    fun isBigEventValid(item: BigEventFloatingInfoItem): Boolean {
        return (item.linkUrl?.length ?: 0) > 0 && (item.banrImgNm?.length ?: 0) > 0 && DateUtils.checkTimeWithCurTime(
                item.floatingStrtDts,
                item.floatingEndDts,
                "yyyy/MM/dd HH:mm:ss"
        )
    }

    /**
     * FragmentManager.findFragment throws when this view is not inside a fragment; that case is
     * returned as null.
     */
    fun findParentFragment(): BaseFragment? {
        return try {
            FragmentManager.findFragment<BaseFragment>(this)
        } catch (e: Exception) {
            null
        }
    }

    fun isTopFragment(): Boolean {
        val fragment = findParentFragment()
        return fragment != null && ScreenStack.getTopFragment(fragment.fragmentActivity) == fragment
    }



    /**
     * The tag is compared by identity, so a new item object reloads the image even when its
     * content is the same.
     */
    fun updateBigEvent() {
        val item = getValidBigEventItem()
        if (item != null && isTopFragment()) {
            setBigEventVisible(true)
            if (tag !== item) {
                tag = item
                bigEventView?.let {
                    FrescoImageLoader.loadImage(
                        ImageLoadTag(it.javaClass, "setBigEvent"),
                        0, it, item.banrImgNm ?: "", null
                    )
                }
            }
        } else {
            setBigEventVisible(false)
        }
    }

    /**
     * Identity-based, so two views never share a hash through equal content.
     */
    override fun getHashCode(): Int {
        return System.identityHashCode(this)
    }

    /**
     * Registering here is paired with unregistering in onDetachedFromWindow, which stops a
     * detached view from being updated.
     */
    override fun onAttachedToWindow() {
        RxEventBus.get().register(this)
        MenuStateHolder.bigEventFloatingLiveData
                .observeForever(bigEventObserver)
        super.onAttachedToWindow()
    }

    override fun onClick(v: View) {
        if (DoubleClickGuard.checkDoubleClick()) {
            return
        }
        ReactingLogger.sendReacting(
            "t00060",  getLogData(), "", "",
            *arrayOf(UnitTextInfo("tarea_addt_val", "\ube45\uc774\ubca4\ud2b8\uc88c\ud50c\ub85c\ud305")))
        bigEventView?.apply {
            // The item is read from this view's tag, not from bigEventView's tag.
            val item = this@AppBarViewEvent.tag as? BigEventFloatingInfoItem

            if (item != null) {
                // This view is registered for this tag, so sending it also makes the view reselect
                // its own item before navigating.
                RxEventBus.get().send("UPDATE_FLOATING_BTN")
                // A link of "#" triggers only the refresh and opens nothing.
                if (item.linkUrl == "#") {
                    return
                }
                WebLauncher.get().loadUrl(item.linkUrl)
            }
        }
    }

    @EventTag(eventTag = "UPDATE_FLOATING_BTN")
    fun refreshBigEvent() {
        updateBigEvent()
    }

    @EventTag(eventTag = "CHECK_REFRESH_ANIM")
    fun restartAnim() {
        refreshBigEvent()
    }

    override fun onDetachedFromWindow() {
        RxEventBus.get().unRegister(this)
        MenuStateHolder.bigEventFloatingLiveData
                .removeObserver(bigEventObserver)
        super.onDetachedFromWindow()
    }

    override fun getObject(): Any {
        return this
    }
}
