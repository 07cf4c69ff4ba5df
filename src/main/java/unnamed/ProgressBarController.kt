/*
 * Controls the button strip (clButtons) under a progress-bar sheet. init wires the auto-expand
 * checkbox and the empty and basket buttons, getSheetCallback moves the strip as the sheet slides,
 * and setData and onError show or hide it. The binding is held weakly, and each method stops once
 * it is gone. init, onError and setData(null) hide the strip, and only setData with data shows it.
 */
package unnamed

import android.graphics.drawable.StateListDrawable
import android.os.Handler
import android.os.Looper
import android.util.StateSet
import android.view.View

import androidx.core.content.res.ResourcesCompat

import com.minolio.base.presentation.progressbar.behavior.PBSheetBehavior
import com.minolio.base.presentation.progressbar.viewmodel.ProgressBarViewModel

import java.lang.ref.WeakReference

import kotlin.math.abs

internal class ProgressBarController(
    vBinding: RecommendBinding,
    private val timerHelper: AutoDismissBehavior,
    private val vm: ProgressBarViewModel,
    private val state: () -> Int,
    private val hide: () -> Unit
) {
    /**
     * Weak, so this controller does not keep the views alive after their owner drops them.
     */
    private val bindingRef = WeakReference(vBinding)

    /**
     * The click listeners read this when they fire, so a later init call changes what they log.
     */
    private var logData: ReactingLogData? = null
    fun init(_logData: ReactingLogData?) {
        logData = _logData
        val vBinding = bindingRef.get() ?: return
        val clButtons = vBinding.clButtons
        clButtons.visibility = View.GONE
        vBinding.cbAutoExpand.setComponentSize(ComponentSize.S)
        vBinding.cbAutoExpand.isChecked = AppPreferences2.isProgressBarExpandUntilFreeShipping()
        // Only user presses are logged. The cancel button flips the box back to checked, which
        // re-enters this listener without isPressed, so no log is sent and true is written again.
        vBinding.cbAutoExpand.setOnCheckedChangeListener { btn, checked ->
            if (btn.isPressed) {
                ReactingLogger.sendReacting("t00060", logData, "", "",
                    UnitTextInfo("tarea_addt_val", String.format(if (checked) "%s_선택" else "%s_해제", vBinding.cbAutoExpand.text.toString()))
                )
            }
            // Any toggle stops the auto-dismiss timer, and only the dialog's cancel path restarts
            // it, when state() is 5.
            timerHelper.cancel()
            if (checked) {
                AppPreferences2.setProgressBarExpandUntilFreeShipping(true)
            } else {
                // Unchecking is saved only on OK, which also calls hide; cancel restores the box.
                CustomAlertDialog.Builder(btn.context)
                    .setMessage(R.string.progress_bar_expand_until_free_shipping_dialog_msg)
                    .setPositiveButton(R.string.ok) { _, _ ->
                        AppPreferences2.setProgressBarExpandUntilFreeShipping(false)
                        hide()
                    }
                    .setNegativeButton(R.string.cancel) { _, _ ->
                        if (state() == 5) {
                            // Posted so the timer starts after the dialog's click handling has
                            // returned.
                            Handler(Looper.getMainLooper()).post { timerHelper.start() }
                        }
                        btn.isChecked = !btn.isChecked
                    }
                    .show()
            }
        }
        // Entries are matched in order, so the disabled entry must come before WILD_CARD, which
        // matches every state.
        vBinding.btnEmpty.background = StateListDrawable().apply {
            addState(intArrayOf(-android.R.attr.state_enabled), ResourcesCompat.getDrawable(vBinding.root.resources, R.drawable.progress_bar_btn_empty_disable_shape, null))
            addState(StateSet.WILD_CARD, ResourcesCompat.getDrawable(vBinding.root.resources, R.drawable.progress_bar_btn_empty_shape, null))
        }
        vBinding.btnEmpty.setOnClickListener { view ->
            ReactingLogger.sendReacting("t00060", logData, "", "",
                UnitTextInfo("tarea_addt_val", "장바구니비우기")
            )
            CustomAlertDialog.Builder(view.context)
                .setMessage(R.string.progress_bar_empty_dialog_msg)
                .setPositiveButton(R.string.progress_bar_delete)
                { _, _ ->
                    view.isClickable = false
                    // The button stays unclickable until the passed lambda runs, which blocks
                    // repeated taps.
                    vm.onClickEmptyBasket { view.isClickable = true }
                }
                .setNegativeButton(R.string.cancel)
                .show()
        }
        vBinding.btnBasket.setOnClickListener {
            ReactingLogger.sendReacting("t00060", logData, "", "",
                UnitTextInfo("tarea_addt_val", "장바구니바로가기")
            )
            WebLauncher.get().loadUrl(AppConfig.getInstance().basketUrl)
        }
    }

    fun getSheetCallback(state: Int): PBSheetBehavior.ProgressBarCallback {
        return object : PBSheetBehavior.ProgressBarCallback() {
            // 마지막으로 받은 시트 상태 (3, 4, 5 만 기록)
            var lastState = 4
            override fun onSlide(
                bottomSheet: View,
                slideOffset: Float,
                alertPercent: Float,
                dragDistance: Int
            ) {
                val vBinding = bindingRef.get() ?: return
                val clButtons = vBinding.clButtons
                val cbAutoExpand = vBinding.cbAutoExpand
                // Strip height minus checkbox height: 120 and 40 give 80, so at this translation
                // the strip is moved down by all but the checkbox's height.
                val expandMaxMargin = clButtons.layoutParams.height - cbAutoExpand.layoutParams.height
                when (lastState) {
                    3 -> clButtons.translationY = bottomSheet.height * (1 - slideOffset)
                    4 -> when (state) {
                        3 -> clButtons.translationY = bottomSheet.height.toFloat()
                        else -> {
                            // Example: alertPercent 0.2 and slideOffset 0.1 give 0.5, so with
                            // margin 80 and checkbox 40 the strip sits at 100. It sits at 80 once
                            // the offset reaches alertPercent and at 120 at offset 0.
                            val clamped = (slideOffset / alertPercent).coerceIn(0f..1f)
                            if (clamped !in 0f..1f) return
                            clButtons.translationY = expandMaxMargin + cbAutoExpand.layoutParams.height * (1 - clamped)
                        }
                    }
                    5 -> {
                        val overlapRange = abs(bottomSheet.bottom - vBinding.root.bottom)
                        // Near the root bottom, the strip follows the slide offset. Farther away,
                        // it moves by the drag distance but never below expandMaxMargin.
                        if (overlapRange in 0..expandMaxMargin) {
                            clButtons.translationY = bottomSheet.height * (1 - slideOffset)
                        } else {
                            clButtons.translationY += dragDistance
                            clButtons.translationY = clButtons.translationY.coerceAtLeast(expandMaxMargin.toFloat())
                        }
                        // At offset 1 this switches to the 3 branch before any state callback
                        // arrives, so later slides follow the offset directly.
                        if (slideOffset == 1f) {
                            lastState = 3
                        }
                    }
                }
            }

            /**
             * Other state values leave lastState as it was, so onSlide keeps using the previous
             * branch.
             */
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    3,
                    4,
                    5-> {
                        lastState = newState
                    }
                }
            }
        }
    }

    fun onError() {
        val vBinding = bindingRef.get() ?: return
        vBinding.clButtons.visibility = View.GONE
    }

    fun setData(data: PBButtonUiData?) {
        val vBinding = bindingRef.get() ?: return
        if (data == null) {
            vBinding.clButtons.visibility = View.GONE
            return
        }
        vBinding.clButtons.visibility = View.VISIBLE
        // Any non-null data shows the strip. The flag only sets whether the empty button is
        // enabled, and through the state list which background it shows.
        vBinding.btnEmpty.isEnabled = data.isEmptyBtnEnabled
    }
}
