/*
 * Builds an admin overlay for a BaseActivity: a toolbar whose title sums up build and server
 * state, and floating buttons that open history screens or toggle collection of template data.
 * AdminMenuHelper holds the activity only through a WeakReference, and each public method returns
 * early once it has been collected. Show methods build a view, give it a generated id where it
 * must be removed later, and pass it to DraggableViewManager. Hide methods remove that view by id
 * and also write the matching setting and post a dismiss event. Click handlers live in the
 * companion object and receive the helper explicitly. The collect-template button is a PopupWindow
 * owned by the inner VariableTemplateHelper, which keeps its on-screen position between shows.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.BounceInterpolator
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat

import com.admin.imagehistory.ImageHistoryFragment
import com.admin.web.history.WebHistoryFragment
import com.minolio.base.SsgApplication
import com.minolio.base.infrastructure.admin.fragment.webstorage.WebDataStorageFragment
import com.minolio.base.infrastructure.analytics.logManager.capture.adpay.AdPayHistoryFragment
import com.minolio.base.infrastructure.analytics.logManager.capture.adpay.util.AdPayHistoryManager
import com.minolio.base.infrastructure.analytics.logManager.capture.reacting.ReactHistoryFragment
import com.minolio.base.infrastructure.analytics.logManager.capture.reacting.util.ReactHistoryManager
import com.minolio.base.presentation.AdminSettingFragment
import com.minolio.base.presentation.BaseActivity
import com.minolio.base.presentation.common.widget.RippleButton
import com.minolio.net.capture.ApiHistoryFragment

import java.lang.ref.WeakReference
import java.util.Arrays

import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Wires the admin toolbar and the draggable overlay in its init block; AdminSettingFragment drives
 * it afterwards through adminSettingListener.
 */
class AdminMenuHelper(activity: BaseActivity) {
    /**
     * Every method calls get() before touching the UI and stops if the activity is gone, so the
     * helper never keeps a finished activity alive.
     */
    val activityRef: WeakReference<BaseActivity> = WeakReference(activity)

    // Menu button
    val reactButtonId = View.generateViewId()
    /**
     * Each id is generated once per helper, so the view added by a show method and the
     * removeViewById call in the matching hide method refer to the same id. The API and IMAGE
     * buttons get no id, so no hide method here can find them.
     */
    val adPayButtonId = View.generateViewId()
    val webDataStorageButtonId = View.generateViewId()
    val webHistoryButtonId = View.generateViewId()

    /**
     * Built during property initialization, after activityRef, because VariableTemplateHelper's
     * init reads activityRef; if the two declarations swapped order, that read would run before
     * activityRef is set.
     */
    val collectTemplateHelper = VariableTemplateHelper()

    /**
     * Runs after all property initializers above it, but before adminSettingListener further down
     * is assigned. That is fine because the long-click lambda reads the listener only when the
     * user presses, once construction has finished.
     */
    init {
        // When the layout has no admin toolbar, no click handlers are attached and no support
        // action bar is set, so hideAdminToolbar and showAdminToolbar then act on whatever action
        // bar the activity already has.
        activity.findViewById<Toolbar>(ViewIds.adminToolbar)?.let { toolbar ->
            toolbar.setOnClickListener { view -> onToolbarClick(view) }
            // A short tap only shows a hint toast (onToolbarClick); the long press is what opens
            // the admin settings screen.
            toolbar.setOnLongClickListener { view -> onToolbarLongClick(this@AdminMenuHelper, view) }
            activity.setSupportActionBar(toolbar)
        }

        // Called once per helper with the live activity; every show and hide method below assumes
        // this setup has happened.
        DraggableViewManager.setup(activity)
    }

    /**
     * Undoes showAdPayMonitoringButton and also clears the shared AdPay history, switches its
     * tracking log setting off and posts ADMIN_ADPAY_DISMISS. If the activity is already gone,
     * none of these steps run, including the setting change.
     */
    fun hideAdPayMonitoringButton() {
        activityRef.get() ?: return

        DraggableViewManager.removeViewById(adPayButtonId)
        AdPayHistoryManager.getInstance().clear()
        ReactingConfig.setShowAdvertiseTrackingLog(false)
        RxEventBus.get().send("ADMIN_ADPAY_DISMISS")
    }

    /**
     * Safe-call chain: with no activity or no action bar this does nothing.
     */
    fun hideAdminToolbar() {
        activityRef.get()?.supportActionBar?.hide()
    }

    fun hideCollectTemplateFloatingButton() {
        collectTemplateHelper.hideCollectTemplateFloatingButton()
    }

    /**
     * Same sequence as the AdPay hide: remove the button by id, clear ReactHistoryManager, turn
     * the reacting log setting off, then post ADMIN_REACT_DISMISS.
     */
    fun hideReactMonitoringButton() {
        activityRef.get() ?: return

        DraggableViewManager.removeViewById(reactButtonId)
        ReactHistoryManager.getInstance().clear()
        ReactingConfig.setShowNewReactingLog(false)
        RxEventBus.get().send("ADMIN_REACT_DISMISS")
    }

    /**
     * Removes the storage button and persists the off state via WebHistorySettings before posting
     * the dismiss event.
     */
    fun hideWebDataStorageButton() {
        activityRef.get() ?: return

        DraggableViewManager.removeViewById(webDataStorageButtonId)
        WebHistorySettings.setShowWebDataStorage(false)
        RxEventBus.get().send("ADMIN_WEB_DATA_STORAGE_DISMISS")
    }

    /**
     * Mirror of hideWebDataStorageButton for the web history button, with its own setting flag and
     * event name.
     */
    fun hideWebHistoryButton() {
        activityRef.get() ?: return

        DraggableViewManager.removeViewById(webHistoryButtonId)
        WebHistorySettings.setShowWebHistory(false)
        RxEventBus.get().send("ADMIN_WEB_HISTORY_DISMISS")
    }

    /**
     * Adds a round, tinted 48dp button. It does not check for an existing button with
     * adPayButtonId, so each call hands a new view to DraggableViewManager.
     */
    fun showAdPayMonitoringButton() {
        val activity = activityRef.get() ?: return

        // The RippleButton gets its id set here so that hideAdPayMonitoringButton can later remove
        // it by adPayButtonId.
        DraggableViewManager.addView(RippleButton(activity.context).apply {
            id = adPayButtonId
            text = "Ad Pay"
            includeFontPadding = false
            gravity = Gravity.CENTER
            background = ShapeDrawable(OvalShape()).apply {
                setTint(Color.parseColor("#0b9b5b"))
            }
            setTextColor(Color.WHITE)
            setTypeface(null, Typeface.BOLD)
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
            // Converts 48dp to pixels for this display and rounds it; at density 3.0 that is 144
            // px, used for both width and height so the oval comes out as a circle.
            val size = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                48f,
                resources.displayMetrics
            ).roundToInt()
            // Plain ViewGroup.LayoutParams carry only the size; where the button sits is left to
            // DraggableViewManager.
            layoutParams = ViewGroup.LayoutParams(size, size)
            // Listeners go through companion functions with the helper passed in, because those
            // functions have no instance of their own to read activityRef from.
            setOnClickListener { view -> onAdPayClick(this@AdminMenuHelper, view) }
            setOnLongClickListener { view -> onAdPayLongClick(this@AdminMenuHelper, view) }
        })
    }

    /**
     * The forced-hide setting wins over any show request, so settings screens cannot bring the
     * toolbar back while it is set.
     */
    fun showAdminToolbar() {
        if (WebHistorySettings.isForceHideToolbar()) return

        activityRef.get()?.supportActionBar?.show()
    }

    /**
     * Same recipe as the AdPay button but with no id, so once added it stays until the overlay
     * itself goes away; long press changes a preference and restarts the app instead of removing
     * the view.
     */
    fun showApiMonitoringButton() {
        val activity = activityRef.get() ?: return

        DraggableViewManager.addView(RippleButton(activity.context).apply {
            text = "API"
            includeFontPadding = false
            gravity = Gravity.CENTER
            background = ShapeDrawable(OvalShape()).apply {
                setTint(Color.YELLOW)
            }
            setTextColor(Color.BLACK)
            setTypeface(null, Typeface.BOLD)
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
            val size = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                48f,
                resources.displayMetrics
            ).roundToInt()
            layoutParams = ViewGroup.LayoutParams(size, size)
            setOnClickListener { view -> onApiClick(this@AdminMenuHelper, view) }
            setOnLongClickListener { view -> onApiLongClick(this@AdminMenuHelper, view) }
        })
    }

    fun showCollectTemplateFloatingButton() {
        collectTemplateHelper.showCollectTemplateFloatingButton()
    }

    fun showCollectTemplateFragment(dataMode: CollectTemplateUtil.Defaults) {
        collectTemplateHelper.showCollectTemplateFragment(dataMode)
    }

    /**
     * Image variant of the API button: no id, 12dp text, and the long press likewise restarts the
     * app.
     */
    fun showImageMonitoringButton() {
        val activity = activityRef.get() ?: return

        DraggableViewManager.addView(RippleButton(activity.context).apply {
            text = "IMAGE"
            includeFontPadding = false
            gravity = Gravity.CENTER
            background = ShapeDrawable(OvalShape()).apply {
                setTint(Color.GREEN)
            }
            setTextColor(Color.BLACK)
            setTypeface(null, Typeface.BOLD)
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            val size = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                48f,
                resources.displayMetrics
            ).roundToInt()
            layoutParams = ViewGroup.LayoutParams(size, size)
            setOnClickListener { view -> onImageClick(this@AdminMenuHelper, view) }
            setOnLongClickListener { view -> onImageLongClick(this@AdminMenuHelper, view) }
        })
    }

    /**
     * The text holds a line break, so the 15dp label spans two lines inside the 48dp circle;
     * includeFontPadding is off to keep both lines inside it.
     */
    fun showReactMonitoringButton() {
        val activity = activityRef.get() ?: return

        DraggableViewManager.addView(RippleButton(activity.context).apply {
            id = reactButtonId
            text = "React\n2.0"
            includeFontPadding = false
            gravity = Gravity.CENTER
            background = ShapeDrawable(OvalShape()).apply {
                setTint(Color.RED)
            }
            setTextColor(Color.WHITE)
            setTypeface(null, Typeface.BOLD)
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
            val size = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                48f,
                resources.displayMetrics
            ).roundToInt()
            layoutParams = ViewGroup.LayoutParams(size, size)
            setOnClickListener { view -> onReactClick(this@AdminMenuHelper, view) }
            setOnLongClickListener { view -> onReactLongClick(this@AdminMenuHelper, view) }
        })
    }

    /**
     * Unlike the round buttons this is a rounded 83x38dp TextView with a right chevron, and its
     * click handler also receives the activity captured at creation.
     */
    fun showWebDataStorageButton() {
        val activity = activityRef.get() ?: return

        DraggableViewManager.addView(TextView(activity.context).apply {
            id = webDataStorageButtonId
            text = "앱 저장소"
            includeFontPadding = false
            gravity = Gravity.CENTER
            // Two layers are drawn in array order: a filled, shadowed rounded rectangle first,
            // then a transparent GradientDrawable on top that only adds the 1px-wide border with
            // the same corner radius.
            background = LayerDrawable(arrayOf(
                PaintDrawable().apply {
                    setCornerRadius(8.toPx())
                    paint.color =
                        ResourcesCompat.getColor(
                            context.resources,
                            ColorRes2.foodmarket_secondary1,
                            null
                        )
                    paint.setShadowLayer(
                        2.toPx(),
                        0f,
                        1.toPx(),
                        Color.parseColor("#14000000")
                    )
                },
                GradientDrawable().apply {
                    setColor(Color.TRANSPARENT)
                    cornerRadius = 8.toPx()
                    setStroke(
                        1.toPx().roundToInt(),
                        ResourcesCompat.getColor(
                            context.resources,
                            ColorRes2.starbucks_primary,
                            null
                        )
                    )
                }
            ))
            setTextColor(
                ResourcesCompat.getColor(
                    context.resources,
                    ColorRes2.gray900,
                    null
                )
            )
            setTypeface(null, Typeface.BOLD)
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
            setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                DrawableIds2.svg_chevron_right_small,
                0
            )
            // toPx returns a Float here, so each size is rounded to whole pixels before use in
            // layout params and padding.
            layoutParams = ViewGroup.LayoutParams(
                83.toPx().roundToInt(),
                38.toPx().roundToInt()
            )
            setPadding(
                4.toPx().roundToInt(),
                0,
                2.toPx().roundToInt(),
                0
            )
            // The activity captured by this closure is the one alive when the button was shown,
            // not whatever activityRef holds at click time.
            setOnClickListener { view -> onWebDataStorageClick(this@AdminMenuHelper, activity, view) }
            setOnLongClickListener { view -> onWebDataStorageLongClick(this@AdminMenuHelper, view) }
        })
    }

    /**
     * Same construction as showWebDataStorageButton with a fixed fill and CYAN stroke instead of
     * color resources.
     */
    fun showWebHistoryButton() {
        val activity = activityRef.get() ?: return

        DraggableViewManager.addView(TextView(activity.context).apply {
            id = webHistoryButtonId
            text = "Web History"
            includeFontPadding = false
            gravity = Gravity.CENTER
            background = LayerDrawable(arrayOf(
                PaintDrawable().apply {
                    setCornerRadius(8.toPx())
                    paint.color = Color.parseColor("#23ffff")
                    paint.setShadowLayer(
                        2.toPx(),
                        0f,
                        1.toPx(),
                        Color.parseColor("#14000000")
                    )
                },
                GradientDrawable().apply {
                    setColor(Color.TRANSPARENT)
                    cornerRadius = 8.toPx()
                    setStroke(1.toPx().roundToInt(), Color.CYAN)
                }
            ))
            setTextColor(
                ResourcesCompat.getColor(
                    context.resources,
                    ColorRes2.gray900,
                    null
                )
            )
            setTypeface(null, Typeface.BOLD)
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
            setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                DrawableIds2.svg_chevron_right_small,
                0
            )
            layoutParams = ViewGroup.LayoutParams(
                83.toPx().roundToInt(),
                38.toPx().roundToInt()
            )
            setPadding(
                4.toPx().roundToInt(),
                0,
                2.toPx().roundToInt(),
                0
            )
            setOnClickListener { view -> onWebHistoryClick(this@AdminMenuHelper, activity, view) }
            setOnLongClickListener { view -> onWebHistoryLongClick(this@AdminMenuHelper, view) }
        })
    }

    /**
     * Rebuilds the whole title string on every call; it does nothing if the activity or its
     * support action bar is missing.
     */
    fun updateAdminToolbar() {
        val actionBar = activityRef.get()?.supportActionBar ?: return

        // Reads resources and strings from the application context rather than the activity.
        val context = SsgApplication.getContext()
        val curMode = context.resources.getTextArray(ArrayIds.server_zone_list)
        // The first placeholder is empty only when getClassName() returns exactly "AppInfoUtil";
        // in every other case it shows the lock marker.
        val separator = if (DeviceUtils.getClassName() == "AppInfoUtil") "" else "[🔐]"
        // Ten placeholders map one-to-one onto the ten arguments below, so adding a field means
        // changing both. The server zone is taken from the string array by index
        // BuildConfig.SEVER_MODE, which must be inside the array's bounds. A stack count of 0 is
        // shown as 1, and the last slot holds a calendar marker only when a template date is
        // saved, e.g. "[🔐] mapi 보안[https], <zone>, 1.0(10), <market>, <appNo>, <label>[1] 📆".
        actionBar.title = String.format(
            "%s %s, %s, %s(%s), %s, %s, %s[%s] %s",
            separator,
            if (AppPreferences2.isSecureMapi()) "mapi 보안[https]" else "mapi 비보안[http]",
            curMode[BuildConfig.SEVER_MODE],
            DeviceUtils.getVersionName(),
            DeviceUtils.getVersionCode(),
            context.getString(
                if ((SsgApplication.getContext() as SsgApplication).isReleaseBuild()) StringResourceIds.market
                else StringResourceIds.internal
            ),
            AppConfig2.getInstance().appNo,
            context.getString(StringResourceIds.stack_count),
            if (FragmentManagerUtils.getStackCount() == 0) 1 else FragmentManagerUtils.getStackCount(),
            if (AppPreferences2.getTemplateCurDate().isNullOrEmpty()) "" else "📆"
        )

        // The subtitle is written only when app monitoring is off; this method never clears it.
        if (!AppPreferences2.isShowAppMonitoring()) {
            actionBar.setSubtitle(context.getString(StringResourceIds.admin_action_bar_app_monitoring_disable_noti))
        }
    }

    /**
     * Pass-through to the popup helper, which ignores the count unless collection status is ON.
     */
    fun updateCollectTemplateDataCount(saveDataCount: Int) {
        collectTemplateHelper.updateCollectTemplateDataCount(saveDataCount)
    }

    /**
     * Bridges AdminSettingFragment callbacks to the helper's methods. Where a callback has the
     * same name as a helper method, the qualified this@AdminMenuHelper call is what keeps the
     * override from calling itself.
     */
    val adminSettingListener = object : AdminSettingFragment.AdminSettingCallback {
        override fun hideAdPayHistoryButton() {
            hideAdPayMonitoringButton()
        }

        override fun hideCollectTemplateButton() {
            hideCollectTemplateFloatingButton()
        }

        override fun hideReactHistoryButton() {
            hideReactMonitoringButton()
        }

        override fun hideToolbar() {
            hideAdminToolbar()
        }

        override fun hideWebDataStorageButton() {
            this@AdminMenuHelper.hideWebDataStorageButton()
        }

        override fun hideWebHistoryButton() {
            this@AdminMenuHelper.hideWebHistoryButton()
        }

        override fun openCollectTemplateFragment(dataMode: CollectTemplateUtil.Defaults) {
            showCollectTemplateFragment(dataMode)
        }

        override fun showAdPayHistoryButton() {
            showAdPayMonitoringButton()
        }

        override fun showCollectTemplateButton() {
            showCollectTemplateFloatingButton()
        }

        override fun showReactHistoryButton() {
            showReactMonitoringButton()
        }

        override fun showToolbar() {
            showAdminToolbar()
        }

        override fun showWebDataStorageButton() {
            this@AdminMenuHelper.showWebDataStorageButton()
        }

        override fun showWebHistoryButton() {
            this@AdminMenuHelper.showWebHistoryButton()
        }

        override fun updateToolbar() {
            updateAdminToolbar()
        }
    }

    /**
     * Owns the collect-template PopupWindow and its position. Inner, so it reads the outer
     * activityRef rather than holding the activity itself.
     */
    inner class VariableTemplateHelper {
        /**
         * Null until the first show and reset to null by hideCollectTemplateFloatingButton. A long
         * press or showCollectTemplateFragment only dismisses it, so the same window is reused on
         * the next show.
         */
        var popupWindow: PopupWindow? = null

        /**
         * Set by the animation listener on start and cleared on end; playBounceAnimation checks it
         * so that bounces never overlap.
         */
        var isAnimating = false

        /**
         * Top-left position of the popup in window pixels. The drag handler updates these fields
         * in place, so a dismissed and reshown popup comes back where it was last dropped.
         */
        var offsetX = 0
        var offsetY = 0

        /**
         * Starts the popup 48dp in from the right edge and 48dp down. For example, on a
         * 1080px-wide display at density 3.0, size is 144, so offsetX = 936 and offsetY = 144.
         */
        init {
            val activity = activityRef.get()
            val size = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                48f,
                activity?.resources?.displayMetrics
            ).roundToInt()
            offsetX = DisplayUtils.getDisplayWidth(activityRef.get()) - size
            offsetY = size
        }

        /**
         * Dismissing and nulling the field means the next show builds a fresh popup and button.
         */
        fun hideCollectTemplateFloatingButton() {
            activityRef.get() ?: return

            popupWindow?.dismiss()
            popupWindow = null
        }

        /**
         * Reuses the existing window when there is one: it is shown again at the saved offsets
         * only if it is not already showing, then returns without building a new one.
         */
        fun showCollectTemplateFloatingButton() {
            val activity = activityRef.get() ?: return

            if (popupWindow != null) {
                if (!popupWindow!!.isShowing) popupWindow?.showAtLocation(
                    activity.window?.decorView,
                    Gravity.NO_GRAVITY,
                    offsetX,
                    offsetY
                )
                return
            }

            // The popup@ label lets the long-click listener deep inside the content refer to this
            // PopupWindow rather than the button.
            PopupWindow(activity).apply popup@{
                setContentView(
                    LinearLayout(activity.context).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        orientation = LinearLayout.HORIZONTAL
                        setPadding(
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                5f,
                                activity.resources.displayMetrics
                            ).roundToInt(), 0, 0, 0
                        )
                        gravity = Gravity.CENTER

                        // Child order matters: this button is added first (index 0) and
                        // updateCollectTemplateDataCount finds it by getChildAt(0).
                        val button = RippleButton(activity.context).apply {
                            // The initial label is filled off the main thread because the data
                            // count is read in the background. Both the "OFF" and "ON" text are
                            // set on Main.
                            CoroutineScope(Dispatchers.IO).launch {
                                // When collection is off, the label is set without reading the
                                // data count.
                                if (!CollectTemplateUtil.isCollectStatusON()) {
                                    withContext(Dispatchers.Main) {
                                        setText("수집 OFF")
                                    }
                                    return@launch
                                }
                                val dataCount = CollectTemplateUtil.getDataCount()
                                withContext(Dispatchers.Main) {
                                    setText("수집 ON ($dataCount)")
                                }
                            }
                            includeFontPadding = false
                            setTextColor(Color.WHITE)
                            setTypeface(null, Typeface.BOLD)
                            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                            gravity = Gravity.CENTER
                            // Passes the button itself so the handler can change its label after
                            // flipping the status.
                            setOnClickListener { view -> onCollectButtonClick(this, view) }
                            // A long press on the label dismisses only the popup; the field keeps
                            // the window, so the floating button can be shown again at the same
                            // spot.
                            setOnLongClickListener { view -> onCollectButtonLongClick(this@popup, view) }
                        }
                        addView(
                            button, LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                        )

                        // The delete icon is added second (index 1) and gets the default
                        // wrap-content LinearLayout params.
                        addView(
                            AppCompatImageView(activity.context).apply {
                                setBackgroundResource(DrawableIds2.admin_delete)
                                setOnClickListener { view -> onDeleteClick(view) }
                            }
                        )
                    }
                )
                // Fixed popup size of 120x40dp, e.g. 360x120 px at density 3.0; the padding and
                // the two children must fit inside it.
                width = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 120f, activity.resources.displayMetrics
                ).roundToInt()
                height = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 40f, activity.resources.displayMetrics
                ).roundToInt()
                val radii = FloatArray(8)
                Arrays.fill(
                    radii, TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 10f, activity.resources.displayMetrics
                    )
                )
                // The background comes from a drawable resource; elevation then lifts the window
                // 20dp.
                setBackgroundDrawable(ResourceUtils2.getDrawable(DrawableIds2.admin_shape_collect_btn_bg))
                elevation = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 20f, activity.resources.displayMetrics
                )

                // Drag the floating popup around the screen
                setTouchInterceptor(object : View.OnTouchListener {
                    // Distance between the finger and the popup's top-left corner at touch-down,
                    // kept so the popup does not jump to the finger while dragging.
                    var dragOffsetX = 0
                    var dragOffsetY = 0
                    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                        if (event == null) return false
                        when (event.actionMasked) {
                            MotionEvent.ACTION_DOWN -> {
                                // Example: offsetX 936 and a touch at rawX 1000 give dragOffsetX =
                                // -64; moving the finger to rawX 800 then puts offsetX at 736.
                                dragOffsetX = (offsetX - event.rawX).roundToInt()
                                dragOffsetY = (offsetY - event.rawY).roundToInt()
                            }

                            MotionEvent.ACTION_MOVE -> {
                                // Writes back to the helper's shared offsets, so the new position
                                // also survives a dismiss and reshow.
                                offsetX = event.rawX.roundToInt() + dragOffsetX
                                offsetY = event.rawY.roundToInt() + dragOffsetY
                                // Width and height of -1 tell PopupWindow.update to keep the
                                // current size and change only the position.
                                update(offsetX, offsetY, -1, -1)
                            }
                        }
                        // Returning false lets the popup keep dispatching the touch, so the button
                        // and delete icon still get their clicks and long clicks after a drag.
                        return false
                    }
                })
            }.also {
                // The popup is anchored to the decor view with NO_GRAVITY, so offsetX and offsetY
                // are used as absolute window coordinates.
                it.showAtLocation(activity.window?.decorView, Gravity.NO_GRAVITY, offsetX, offsetY)
                popupWindow = it
            }
        }

        /**
         * Only dismisses a showing popup; the window stays in popupWindow for the next show call.
         */
        fun showCollectTemplateFragment(dataMode: CollectTemplateUtil.Defaults) {
            activityRef.get() ?: return

            popupWindow?.let {
                if (it.isShowing) it.dismiss()
            }
        }

        /**
         * Called with the new saved-item count; updates the label and bounces the popup.
         */
        fun updateCollectTemplateDataCount(saveDataCount: Int) {
            val activity = activityRef.get() ?: return
            // With collection OFF the label keeps its OFF text and no animation plays.
            if (!CollectTemplateUtil.isCollectStatusON()) return
            ((popupWindow?.contentView as? ViewGroup)?.run {
                // Safe casts return null if the content is not a ViewGroup or child 0 is not a
                // RippleButton, and then the apply block is skipped.
                getChildAt(0) as? RippleButton
            })?.apply {
                text = "수집 ON ($saveDataCount)"
                // The !! here cannot fail, because the button was just reached through
                // popupWindow's content view.
                playBounceAnimation(popupWindow!!, activity.context)
            }
        }

        /**
         * Toggles the persisted status. Turning it off sets the label at once; turning it on reads
         * the count on IO first, so the ON label appears a little later.
         */
        private fun onCollectButtonClick(button: RippleButton, view: View) {
            if (CollectTemplateUtil.isCollectStatusON()) {
                // The ON check above decides the branch; this branch stores status value 1 and the
                // other branch stores 2.
                AppPreferences2.setCollectTemplateStatus(1)
                button.text = "수집 OFF"
            } else {
                AppPreferences2.setCollectTemplateStatus(2)
                // Same read-on-IO, write-on-Main split as the initial label, so the count query
                // does not run on the main thread.
                CoroutineScope(Dispatchers.IO).launch {
                    val dataCount = CollectTemplateUtil.getDataCount()
                    withContext(Dispatchers.Main) {
                        button.setText("수집 ON ($dataCount)")
                    }
                }
            }
        }

        /**
         * Returning true consumes the long press, so no click fires as well.
         */
        private fun onCollectButtonLongClick(popupWindow: PopupWindow, view: View): Boolean {
            popupWindow.dismiss()
            return true
        }

        /**
         * Resets the collected data and confirms with a short toast; the button label is not
         * changed here.
         */
        private fun onDeleteClick(view: View) {
            CollectTemplateUtil.reset()
            Toast.makeText(
                view.context,
                "수집된 모듈 유닛 데이터를 삭제하였습니다.",
                Toast.LENGTH_SHORT
            ).show()
        }

        /**
         * Moves the popup's content up by 10% of its own height and back once. On a 120 px tall
         * popup that is 12 px, over 300 ms each way with a bounce curve.
         */
        fun playBounceAnimation(popupWindow: PopupWindow, context: Context) {
            // A count update that arrives while a bounce is still running is shown on the label
            // but does not start a new animation.
            if (isAnimating) return

            val contentView = popupWindow.contentView

            // The animation moves only the content view inside the window, not the PopupWindow
            // itself, so offsetX and offsetY stay the same.
            val animation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, -0.1f
            )
            // repeatCount 1 with REVERSE plays the move once forward and once back, about 600 ms
            // in total, ending where it started.
            animation.apply {
                repeatCount = 1
                repeatMode = Animation.REVERSE
                duration = 300
                interpolator = BounceInterpolator(context, null)
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                        isAnimating = true
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        isAnimating = false
                    }

                    override fun onAnimationRepeat(animation: Animation?) {}
                })
            }
            contentView.startAnimation(animation)
        }
    }

    /**
     * Click handlers take the helper as a parameter because companion functions have no outer
     * instance. Each one checks helper.activityRef before acting.
     */
    companion object {
        private fun onApiClick(helper: AdminMenuHelper, view: View) {
            val activity = helper.activityRef.get() ?: return

            // Centers the history screen on the button: the parent's x/y plus half the measured
            // size, e.g. parent x 300 and width 144 give 372. A parent that is not a View counts
            // as 0.
            ApiHistoryFragment.newInstance(
                activity,
                ((view.parent as? View)?.x?.toInt() ?: 0) + view.measuredWidth / 2,
                ((view.parent as? View)?.y?.toInt() ?: 0) + view.measuredHeight / 2
            ) {
            }.also { it.show() }
        }

        /**
         * Turns API capture off in preferences and then restarts the app through ServerModeUtil
         * with a message resource; true marks the long press as handled.
         */
        private fun onApiLongClick(helper: AdminMenuHelper, view: View): Boolean {
            val activity = helper.activityRef.get() ?: return false

            // The preference is written before the restart call so that it is already stored when
            // the restart happens.
            AppPreferences2.setApiMonitoring(false)
            ServerModeUtil.restartApp(activity, StringResourceIds.admin_menu_api_capture2)
            return true
        }

        private fun onImageClick(helper: AdminMenuHelper, view: View) {
            val activity = helper.activityRef.get() ?: return

            ImageHistoryFragment.newInstance(
                activity,
                ((view.parent as? View)?.x?.toInt() ?: 0) + view.measuredWidth / 2,
                ((view.parent as? View)?.y?.toInt() ?: 0) + view.measuredHeight / 2
            ) {
            }.also { it.show() }
        }

        /**
         * Same as onApiLongClick but for image monitoring and its own message resource.
         */
        private fun onImageLongClick(helper: AdminMenuHelper, view: View): Boolean {
            val activity = helper.activityRef.get() ?: return false

            AppPreferences2.setImageMonitoring(false)
            ServerModeUtil.restartApp(activity, StringResourceIds.admin_menu_image_capture2)
            return true
        }

        private fun onAdPayClick(helper: AdminMenuHelper, view: View) {
            val activity = helper.activityRef.get() ?: return

            AdPayHistoryFragment.newInstance(
                activity,
                ((view.parent as? View)?.x?.toInt() ?: 0) + view.measuredWidth / 2,
                ((view.parent as? View)?.y?.toInt() ?: 0) + view.measuredHeight / 2
            ) {
            }.also { it.show() }
        }

        /**
         * Long press on AdPay runs the full hide, including clearing its history and setting.
         */
        private fun onAdPayLongClick(helper: AdminMenuHelper, view: View): Boolean {
            helper.hideAdPayMonitoringButton()
            return true
        }

        private fun onReactClick(helper: AdminMenuHelper, view: View) {
            val activity = helper.activityRef.get() ?: return

            ReactHistoryFragment.newInstance(
                activity,
                ((view.parent as? View)?.x?.toInt() ?: 0) + view.measuredWidth / 2,
                ((view.parent as? View)?.y?.toInt() ?: 0) + view.measuredHeight / 2
            ) {
            }.also { it.show() }
        }

        private fun onReactLongClick(helper: AdminMenuHelper, view: View): Boolean {
            helper.hideReactMonitoringButton()
            return true
        }

        /**
         * Hints that settings open on long press; the short tap does nothing else.
         */
        private fun onToolbarClick(view: View) {
            Toast.makeText(
                view.context,
                "Local 설정을 활성화 시키시려면 길게 눌러주세요.",
                Toast.LENGTH_SHORT
            ).show()
        }

        /**
         * Opens the admin settings screen with adminSettingListener so that changes made there
         * call back into this helper.
         */
        private fun onToolbarLongClick(helper: AdminMenuHelper, view: View): Boolean {
            val activity = helper.activityRef.get() ?: return false
            FragmentManagerUtils.showAdminSetting(activity, helper.adminSettingListener)
            return true
        }

        /**
         * The activity passed in comes from the show-time closure. helper.activityRef is checked
         * only as a guard, and the dialog is shown on the passed activity's fragment manager.
         */
        private fun onWebDataStorageClick(helper: AdminMenuHelper, activity: BaseActivity, view: View) {
            helper.activityRef.get() ?: return

            WebDataStorageFragment.newInstance(
                ((view.parent as? View)?.x?.toInt() ?: 0) + view.measuredWidth / 2,
                ((view.parent as? View)?.y?.toInt() ?: 0) + view.measuredHeight / 2
            ).run {
                // The class's simple name is used as the fragment tag.
                show(activity.supportFragmentManager, this.javaClass.simpleName)
            }
        }

        private fun onWebDataStorageLongClick(helper: AdminMenuHelper, view: View): Boolean {
            helper.hideWebDataStorageButton()
            return true
        }

        /**
         * Same pattern as onWebDataStorageClick, opening WebHistoryFragment centered on the
         * button.
         */
        private fun onWebHistoryClick(helper: AdminMenuHelper, activity: BaseActivity, view: View) {
            helper.activityRef.get() ?: return

            WebHistoryFragment.newInstance(
                ((view.parent as? View)?.x?.toInt() ?: 0) + view.measuredWidth / 2,
                ((view.parent as? View)?.y?.toInt() ?: 0) + view.measuredHeight / 2
            ).run {
                show(activity.supportFragmentManager, this.javaClass.simpleName)
            }
        }

        /**
         * Long press removes the web history button and persists its off state through
         * hideWebHistoryButton.
         */
        private fun onWebHistoryLongClick(helper: AdminMenuHelper, view: View): Boolean {
            helper.hideWebHistoryButton()
            return true
        }
    }
}
