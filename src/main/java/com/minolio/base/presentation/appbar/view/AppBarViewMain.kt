/*
 * Builds the main app bar, a row of six buttons with a category badge, a delivery count badge and
 * a recent-item thumbnail. Each click first sends a reacting log through ReactingLogger, then
 * either pushes a fragment through ScreenStack or opens a menu URL through WebLauncher.
 * Construction inflates the binding, fills the badges and thumbnail, and wires the listeners.
 * While the view is attached it is registered on RxEventBus, so the event-tagged methods can
 * refresh the badges and thumbnail again. The memo button is hidden whenever the measured width
 * falls below the narrow threshold, and this is checked after the first layout and after each
 * configuration change.
 */
package com.minolio.base.presentation.appbar.view

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.minolio.base.SsgApplication
import com.minolio.base.presentation.history.HistoryFragment
import com.minolio.base.presentation.variablemenu.MallMenuFragment
import unnamed.AppBarMainBinding
import unnamed.AppConfig
import unnamed.DeliveryCounter
import unnamed.DisplayMallProvider
import unnamed.EventRegistry2
import unnamed.EventTag
import unnamed.FrescoImageLoader
import unnamed.HashedObject
import unnamed.HistoryProductThumbnail
import unnamed.ImageLoadTag
import unnamed.LogBuilderProvider
import unnamed.MathUtils2
import unnamed.MemoNavigator
import unnamed.UserInfoStore as MenuStateHolder
import unnamed.ReactingDepths
import unnamed.ReactingLogData
import unnamed.ReactingLogger
import unnamed.RxEventBus
import unnamed.FragmentManagerUtils as ScreenStack
import unnamed.UnitTextInfo
import unnamed.WebLauncher
import unnamed.getInflater
import unnamed.toPx

/**
 * 메인 앱바: 홈, 카테고리, 장보기메모, 배송조회, MY, 최근본 버튼
 */
class AppBarViewMain @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), HashedObject {

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this binding has
     * to stay above the init block that reads it.
     */
    private val binding = AppBarMainBinding.inflate(getInflater(), this)

    //액션로그
    val screenTracker = LogBuilderProvider(this, "00042_000000453")
    private val tareaCd = ReactingDepths("앱공통", "앱바")
    private val dtlInfo = ReactingLogData.DtlInfo("text")

    init {
        setupLayout()
        bindClickListeners()
    }

    /**
     * The log data is rebuilt on every read, and the safe-call chain yields null when
     * getLogBuilder returns null; each click listener passes whatever it gets.
     */
    private val logData: ReactingLogData?
        get() = screenTracker.getLogBuilder()?.setTareaCdOld(tareaCd)?.setDtlInfo(dtlInfo)?.get()

    /**
     * This reads measuredWidth, so it is only meaningful once the view has been measured, which is
     * why every caller runs it after layout or in a posted task.
     */
    private fun updateMemoVisibility() {
        binding.btnMemo.visibility = if (isNarrowWidth()) GONE else VISIBLE
    }

    private fun bindClickListeners() {
        binding.btnHome.setOnClickListener {
            ReactingLogger.sendReacting("t00060", logData, "홈", DisplayMallProvider.getMallName(
                DisplayMallProvider.getTopDisplayMall().siteNo),
                UnitTextInfo("tarea_addt_val", "홈"))

            ScreenStack.showMallMain(SsgApplication.sActivityContext, DisplayMallProvider.getPackageMall())
        }
        binding.btnCategory.setOnClickListener {
            ReactingLogger.sendReacting("t00060", logData, "카테고리", DisplayMallProvider.getMallName(
                DisplayMallProvider.getTopDisplayMall().siteNo),
                UnitTextInfo("tarea_addt_val", "카테고리"))

            ScreenStack.addScreen(SsgApplication.sActivityContext, MallMenuFragment.newInstance(DisplayMallProvider.getTopDisplayMall()), true)
        }
        binding.btnMemo.setOnClickListener {
            ReactingLogger.sendReacting("t00060", logData, "장보기메모_클릭", "",
                UnitTextInfo("tarea_addt_val", "장보기메모"))
            MemoNavigator.addMemoFragment(SsgApplication.sActivityContext, true)
        }
        binding.btnDelivery.setOnClickListener {
            ReactingLogger.sendReacting("t00060", logData, "", "", UnitTextInfo("tarea_addt_val", "배송조회"))
            WebLauncher.get().loadUrl(AppConfig.getInstance().getMenuCommonOrderList())
        }
        binding.btnMy.setOnClickListener {
            ReactingLogger.sendReacting("t00060", logData, "MY_SSG", "", UnitTextInfo("tarea_addt_val", "MYSSG"))
            WebLauncher.get().loadUrl(AppConfig.getInstance().getMenuCommonMySSG())
        }
        binding.btnRecentHistory.setOnClickListener {
            ReactingLogger.sendReacting("t00060", logData,"최근본", "", UnitTextInfo("tarea_addt_val", "최근본"))
            ScreenStack.addScreen(SsgApplication.sActivityContext, HistoryFragment.newInstance())
        }
        binding.sdRecentHistory.setOnClickListener {
            // 썸네일 클릭은 최근본 버튼 클릭으로 전달
            binding.btnRecentHistory.callOnClick()
        }
    }

    override fun onAttachedToWindow() {
        // The same arguments are passed to unRegister in onDetachedFromWindow, so the subscription
        // lasts only while the view is attached.
        RxEventBus.get().register(this, EventRegistry2.getRegistClass(this, AppBarViewMain::class.java))
        super.onAttachedToWindow()
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // The check is posted to a later main-thread message rather than run inside this callback,
        // so it does not read the width measured before the change.
        post{
            updateMemoVisibility()
        }
    }

    override fun onDetachedFromWindow() {
        RxEventBus.get().unRegister(this, EventRegistry2.getRegistClass(this, AppBarViewMain::class.java))
        super.onDetachedFromWindow()
    }

    private fun setupLayout() {
        setClickable(true)
        setBackgroundColor(Color.WHITE)
        setCategoryNew()
        setHistoryThumbnailImage()
        setDeliveryCount()
        setClipChildren(false)
        // A freshly constructed view is normally not laid out yet, so the else branch usually
        // applies; the immediate branch covers a view that already has a finished layout.
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            (parent as? ViewGroup)?.setClipChildren(false)
            updateMemoVisibility()
        } else {
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int,
                    oldRight: Int, oldBottom: Int) {
                    // The listener removes itself, so it fires once; later width changes are
                    // handled only through onConfigurationChanged.
                    view.removeOnLayoutChangeListener(this)
                    (view.parent as? ViewGroup)?.setClipChildren(false)
                    updateMemoVisibility()
                }
            })
        }
    }

    @EventTag(eventTag = "UPDATE_APPBAR_CATEGORY_NEW")
    fun setCategoryNew() {
        // The badge flag is looked up by the siteNo of the current top display mall, so it can
        // differ between malls.
        binding.tvCategoryNew.visibility = if (MenuStateHolder.getBottomMenuCtgNewBadgeYN(DisplayMallProvider.getTopDisplayMall().siteNo)) VISIBLE else GONE
    }

    @EventTag(eventTag = "UPDATE_MY_DELIVERY_COUNT")
    fun setDeliveryCount() {
        setDeliveryCount(DeliveryCounter.getDeliveryCount())
    }

    @EventTag(eventTag = "UPDATE_HISTORY_THUMBNAIL")
    fun setHistoryThumbnailImage() {
        post {
            // An empty URL is treated the same as a missing one.
            val url = HistoryProductThumbnail.getHistoryProductImageUrl()?.takeIf { it.isNotEmpty() }
            if (url != null) {
                FrescoImageLoader.loadImage(ImageLoadTag(url::class.java, "setHistoryThumbnailImage"),
                    700, binding.sdRecentHistory, url, null)
                binding.sdRecentHistory.visibility = VISIBLE
                // The button is made transparent but stays clickable under the thumbnail, and
                // clicks on the thumbnail are forwarded to it.
                binding.btnRecentHistory.alpha = 0f
            } else {
                // INVISIBLE rather than GONE keeps the thumbnail's space in the layout.
                binding.sdRecentHistory.visibility = INVISIBLE
                binding.btnRecentHistory.alpha = 1f
            }
        }
    }

    fun isNarrowWidth() : Boolean {
        // Before the first measure, measuredWidth is 0, so the width counts as narrow and the memo
        // button would be hidden.
        return measuredWidth < MathUtils2.roundToInt(320.toPx())
    }

    private fun setDeliveryCount(count: Int) {
        if (count > 0) {
            binding.tvDeliveryCount.visibility = VISIBLE
            // A count of 5 shows "5" and 150 shows "99+", while zero or a negative count hides the
            // badge.
            binding.tvDeliveryCount.text = if (count > 99) "99+" else count.toString()
        } else {
            binding.tvDeliveryCount.visibility = GONE
        }
    }

    /**
     * The hash comes from object identity, so it does not depend on any equals or hashCode
     * override.
     */
    override fun getHashCode(): Int = System.identityHashCode(this)
    override fun getObject(): Any  = this
}
