/*
 * Shows a full-height, non-draggable bottom sheet for switching malls, with a blurred capture of
 * the screen behind it as the backdrop. onViewCreated turns off the window animation, registers a
 * system UI visibility listener, sizes the sheet and wires the buttons. Each visibility change
 * calls blurBackground, which captures right away if layout is settled, or otherwise through
 * CaptureLayoutChangeListener after the next layout pass. On API 26 and later, PixelCopy copies
 * the window region into a reduced bitmap and BlurCopyListener blurs it into ivBg; older versions
 * fall back to a dark colour on vDim. Button taps log an event, dismiss the sheet and open either
 * a mall main screen or a built URL.
 */
package com.minolio.base.presentation.gnb

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.PixelCopy
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.view.ViewCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.minolio.base.SsgApplication
import kotlin.math.roundToInt
import unnamed.AccessibilityUtils
import unnamed.AdobeAnalytics
import unnamed.AppConfig
import unnamed.BlurUtils
import unnamed.ColorRes2
import unnamed.DisplayMall
import unnamed.DisplayMallProvider
import unnamed.DisplayUtils
import unnamed.FragmentManagerUtils
import unnamed.IdResources
import unnamed.UnitTextInfo as LogParam
import unnamed.MallChangeDialogBinding
import unnamed.ReactingLogData
import unnamed.ReactingLogger
import unnamed.StringResources

class MallChangeDialogFragment : BottomSheetDialogFragment() {

    companion object {
        fun newInstance() = MallChangeDialogFragment()
    }

    /**
     * Set in onCreateView; every listener and setup method reads it, so touching it earlier
     * throws.
     */
    lateinit var binding: MallChangeDialogBinding

    /**
     * Joins the scheme, the AppConfig sub value and the domain with no separator, so any dot must
     * already be part of sub or domain.
     */
    private fun buildUrl(domain: String): String {
        return "https://" + AppConfig.getInstance().sub + domain
    }

    /**
     * isStatusOffset decides whether the status bar height is added to the capture's top edge.
     */
    private fun blurBackground(view: View, isStatusOffset: Boolean) {
        // Before the first layout, or while a layout is pending, position and size are not final,
        // so the same steps run later in a one-shot layout listener.
        if (!ViewCompat.isLaidOut(view) || view.isLayoutRequested) {
            view.addOnLayoutChangeListener(CaptureLayoutChangeListener(isStatusOffset, this))
            return
        }
        val screenLoc = IntArray(2)
        view.getLocationInWindow(screenLoc)
        val left = screenLoc[0]
        // Without the offset the top is 0 rather than the view's y position, while left always
        // uses the view's x position.
        val top = if (isStatusOffset) screenLoc[1] + DisplayUtils.getStatusBarHeight(context) else 0

        // The bitmap is 30% of the far-edge coordinates: a view at (0, 100) sized 1080 by 1920
        // gives 324 by 606. PixelCopy scales the full-size source rect down into it, so the blur
        // input stays small.
        val width = (screenLoc[0] + view.width).toFloat().times(0.3f).roundToInt()

        val height = (screenLoc[1] + view.height).toFloat().times(0.3f).roundToInt()

        // Relies on the dialog context being a ContextThemeWrapper around an Activity; any other
        // context makes these casts throw.
        val activity: Activity = (this@MallChangeDialogFragment.dialog?.context as ContextThemeWrapper)
            .baseContext as Activity
        val window: Window = activity.window ?: return

        // capture
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val b: Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            try {
                // Request PixelCopy.
                PixelCopy.request(
                    window,
                    Rect(left, top, left + view.width, top + view.height),
                    b,
                    BlurCopyListener(this@MallChangeDialogFragment, b, window),
                    Handler(Looper.getMainLooper())
                )
            } catch (e: Exception) {
            }
        } else {
            binding.vDim.setBackgroundResource(ColorRes2.black_alpha95)
        }
    }

    /**
     * Repeats the blurBackground capture once the view's first layout pass has settled its size
     * and position.
     */
    private class CaptureLayoutChangeListener(
        private val isStatusOffset: Boolean,
        private val fragment: MallChangeDialogFragment
    ) : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            // Removed first so it fires only once; otherwise every later layout would start
            // another capture.
            v.removeOnLayoutChangeListener(this)

            val screenLoc = IntArray(2)
            v.getLocationInWindow(screenLoc)
            val left = screenLoc[0]
            // Example with the offset: a view at y 100 with a 63 px status bar gives a top of 163,
            // and the source rect spans 163 to 2083 for a 1920 px tall view.
            val top =
                if (isStatusOffset) screenLoc[1] + DisplayUtils.getStatusBarHeight(fragment.context) else 0

            val width = (screenLoc[0] + v.width).toFloat().times(0.3f).roundToInt()

            val height = (screenLoc[1] + v.height).toFloat().times(0.3f).roundToInt()

            val activity: Activity = (fragment.dialog?.context as ContextThemeWrapper)
                .baseContext as Activity
            val window: Window = activity.window ?: return

            // capture
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val b: Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                try {
                    // Request PixelCopy.
                    PixelCopy.request(
                        window,
                        Rect(left, top, left + v.width, top + v.height),
                        b,
                        BlurCopyListener(fragment, b, window),
                        Handler(Looper.getMainLooper())
                    )
                } catch (e: Exception) {
                }
            } else {
                fragment.binding.vDim.setBackgroundResource(ColorRes2.black_alpha95)
            }
        }
    }

    // Blurs the captured screen and shows it as the dialog background
    private class BlurCopyListener(
        private val fragment: MallChangeDialogFragment,
        private val bitmap: Bitmap?,
        private val window: Window
    ) : PixelCopy.OnPixelCopyFinishedListener {

        /**
         * Runs on the main-looper handler passed to PixelCopy, so setting the ImageView is on the
         * UI thread. Any result other than SUCCESS leaves ivBg unchanged.
         */
        override fun onPixelCopyFinished(copyResult: Int) {
            if (copyResult == PixelCopy.SUCCESS) {
                fragment.binding.ivBg.setImageBitmap(
                    bitmap?.let {
                        // Blurs the capture with radius 25 into the bitmap from createBitmap, then
                        // recycles the capture, since only the blurred result is shown.
                        Bitmap.createBitmap(it).apply {
                            BlurUtils.blurBitmap(this, it, window.context, 25)
                            it.recycle()
                        }
                    }
                )
            }
        }
    }

    /**
     * Clears the sheet container's background so the blurred image shows through. It then
     * stretches the content to the display height and locks the sheet expanded.
     */
    private fun setupBottomSheet(view: View) {
        val d = dialog
        d?.findViewById<View>(IdResources.design_bottom_sheet)?.setBackgroundResource(ColorRes2.transparent)
        (d as? BottomSheetDialog?)?.let {
            view.layoutParams.height = DisplayUtils.getDisplayHeight(it.context)
            it.behavior.isDraggable = false
            it.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Each mall button is logged once during setup, not on tap. Every click handler dismisses the
     * sheet before doing anything else.
     */
    private fun setupButtons() {
        AccessibilityUtils.setContentDescription(binding.clContainer, getString(StringResources.accessibility_gnb_move))

        binding.ibtnClose.apply {
            AccessibilityUtils.setContentDescription(this, context.getString(StringResources.accessibility_close))

            setOnClickListener {
                // Uses the same event type and area code as sendSiteTracking, with only the extra
                // parameter key and value differing.
                val gt = ReactingLogData(
                    toString(),
                    DisplayMallProvider.getTopDisplayMall().siteNo,
                    "00042_000000186",
                    null,
                    null
                )
                gt.tarea_dtl_info = ReactingLogData.DtlInfo("text", null, null);
                ReactingLogger.sendReacting("t00060", gt, "", "", LogParam("tarea_addt_val", "닫기"))
                dismiss()
            }
        }

        binding.ibtnEmart.apply {
            isSelected = true
            AccessibilityUtils.setContentDescription(this, "${DisplayMallProvider._EMALL} ${getString(StringResources.accessibility_gnb_move_mall)}")
            sendSiteTracking(DisplayMallProvider._EMALL)

            setOnClickListener {
                dismiss()
                // Opens the mall main screen through the application's stored activity context,
                // not this fragment's context.
                FragmentManagerUtils.showMallMain(SsgApplication.sActivityContext, DisplayMall())
            }
        }

        binding.ibtnSsg.apply {
            AccessibilityUtils.setContentDescription(this, "${DisplayMallProvider._SSG} ${getString(StringResources.accessibility_gnb_move_app)}")
            sendSiteTracking(DisplayMallProvider._SSG)

            setOnClickListener {
                dismiss()
                // context is read after dismiss; when it is null, no URL is built or passed on.
                context?.let { AdobeAnalytics.urlWithAdobeVisitorInfo(buildUrl(it.getString(StringResources.domain_mc_ssg))) }
            }
        }

        binding.tvSmall.apply {
            AccessibilityUtils.setContentDescription(this, "${DisplayMallProvider._SMALL} ${getString(StringResources.accessibility_gnb_move_app)}")
            sendSiteTracking(DisplayMallProvider._SMALL)

            setOnClickListener {
                dismiss()
                context?.let { AdobeAnalytics.urlWithAdobeVisitorInfo(buildUrl(it.getString(StringResources.domain_mc_small))) }
            }
        }

        binding.tvDept.apply {
            AccessibilityUtils.setContentDescription(this, "${DisplayMallProvider._DEPT} ${getString(StringResources.accessibility_gnb_move_app)}")
            sendSiteTracking(DisplayMallProvider._DEPT)

            setOnClickListener {
                dismiss()
                context?.let { AdobeAnalytics.urlWithAdobeVisitorInfo(buildUrl(it.getString(StringResources.domain_mc_dept))) }
            }
        }
    }

    /**
     * Logs the fragment's toString, the current top mall's site number and a fixed area code, with
     * siteNm as the text value.
     */
    private fun sendSiteTracking(siteNm: String) {
        val gt = ReactingLogData(
            toString(),
            DisplayMallProvider.getTopDisplayMall().siteNo,
            "00042_000000186",
            null,
            null
        )
        gt.tarea_dtl_info = ReactingLogData.DtlInfo("text", null, null);
        ReactingLogger.sendReacting("t00060", gt, "", "", LogParam("text", siteNm))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MallChangeDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The blur starts from the visibility callback, so no capture happens until the decor view
     * reports a system UI visibility change.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.attributes?.windowAnimations = -1

        // 캡처 리스너
        dialog?.window?.decorView?.apply {
            setOnSystemUiVisibilityChangeListener {
                // 0 means no system UI visibility flags are set, and the capture top is then 0;
                // any set flag adds the status bar height instead.
                if (it == 0) {
                    blurBackground(view, false)
                } else {
                    blurBackground(view, true)
                }
            }
        }

        setupBottomSheet(view)
        setupButtons()
    }
}
