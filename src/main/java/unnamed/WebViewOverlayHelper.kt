/*
 * Lays a translucent full-size overlay with a remove button over a WebView and keeps its height
 * equal to the page content height. The overlay is added as a WebView child under a generated id.
 * An attach-state listener registers the global-layout listener on attach and unregisters it on
 * detach. Every step goes through the weak reference, so it does nothing once get() returns null.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import com.tool.component.ButtonComponent
import java.lang.ref.WeakReference

/** 웹뷰 레이아웃 확인용 오버레이 헬퍼 */
class WebViewOverlayHelper(
    val activityContext: Context,
    val webView: WeakReference<WebView>,
) {
    // 오버레이 뷰 확인용 id
    val debugViewId: Int = View.generateViewId()

    /**
     * This runs before globalLayoutListener below is assigned. createOverlay only reads that field
     * inside the attach callbacks, which fire after construction, so the field is set by then.
     */
    init {
        createOverlay()
    }

    /**
     * The same instance is passed to add and remove, so detaching unregisters exactly this
     * listener.
     */
    val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener { syncOverlayHeight(this) }

    // 오버레이 화면 생성
    private fun createOverlay() {
        val overlay = FrameLayout(activityContext).apply container@{
            id = debugViewId
            // The alpha becomes Math.round(0.2f * 255) = 51, about 20% opacity, so the page stays
            // visible underneath.
            background =
                ColorDrawable(ColorUtils.setAlphaComponent(0xFFFF0000.toInt(), Math.round(0.2f * 255)))
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            addView(
                ButtonComponent(context).apply {
                    setText("마스킹 제거")
                    setCompoundDrawables(0, R.drawable.svg_delete)

                    // Resources.getColor(int, Theme) needs API 23, so on older devices the button
                    // keeps its default background.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        setBackgroundColor(
                            ColorUtils.setAlphaComponent(
                                activityContext.resources.getColor(R.color.gray900,null),
                                Math.round(0.6f * 255)
                            )
                        )

                    // The icon tint and the text share one white color at alpha Math.round(0.6f *
                    // 255) = 153.
                    val tintColor =
                        ColorUtils.setAlphaComponent(
                            Color.WHITE,
                            Math.round(0.6f * 255)
                        )
                    setCompoundDrawableTintList(ColorStateList.valueOf(tintColor))

                    setTextColor(tintColor)

                    layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        gravity = Gravity.END
                        rightMargin = Math.round(6.toPx())
                        topMargin = Math.round(6.toPx())
                    }

                    // this@container is the overlay FrameLayout, passed so a click removes the
                    // whole overlay rather than only the button.
                    setOnClickListener { v -> onClearClick(this@WebViewOverlayHelper, this@container, v) }

                    // The clear button starts visible, so the overlay can be dismissed at any
                    // time.
                    visibility = View.VISIBLE
                }
            )
        }

        webView.get()?.addView(overlay)
        // 높이 변화 감지
        webView.get()?.addOnAttachStateChangeListener(
            object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) {
                    webView.get()?.viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)
                }

                override fun onViewDetachedFromWindow(view: View) {
                    webView.get()?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
                }
            }
        )
    }

    companion object {
        private fun onClearClick(
            helper: WebViewOverlayHelper,
            container: FrameLayout,
            view: View,
        ) {
            // Posting runs the removal after the current click dispatch returns, instead of
            // detaching the container while its child handles the event.
            helper.webView.get()?.post { removeOverlay(helper, container) }
        }

        private fun removeOverlay(
            helper: WebViewOverlayHelper,
            container: FrameLayout,
        ) {
            // After removal, findViewById no longer finds debugViewId, so later syncOverlayHeight
            // calls change nothing.
            helper.webView.get()?.removeView(container)
        }

        private fun syncOverlayHeight(helper: WebViewOverlayHelper) {
            val webView = helper.webView.get()
            if (webView?.isVisible == true) {
                // contentHeight goes through toPx and Math.round. A result of zero or less leaves
                // the overlay height unchanged.
                val offsetValue: Int = Math.round(webView.contentHeight.toPx())
                if (offsetValue > 0) {
                    val overlay: View? = webView.findViewById<View?>(helper.debugViewId)
                    // The height is set only when it differs. Each requestLayout causes another
                    // layout pass and another callback, so updating every time would repeat
                    // endlessly.
                    if ((((overlay != null) &&
                                (overlay.layoutParams.height != offsetValue))
                        )
                    ) {
                        overlay.layoutParams.height = offsetValue
                        overlay.requestLayout()
                    }
                }
            }
        }
    }
}
