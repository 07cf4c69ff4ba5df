/*
 * Full-width popup hosting a SearchToolView, wired to the caller's bridge callback and display
 * mall. Each tool callback dismisses the popup. Icon and item clicks first swap in a dismiss
 * listener that runs their action and then onDismiss. Close instead installs the fade exit
 * transition, so the default listener from init runs. On API 24 and up, zero-duration transitions
 * trigger the search tool's own animators.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.transition.ChangeBounds
import android.transition.Fade
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import com.minolio.base.presentation.gnb.view.SearchToolView

class SearchPopup(context: Context, bridgeCallback: BridgeCallback?, val onDismiss: () -> Unit): PopupWindow(MATCH_PARENT, WRAP_CONTENT) {
    init {
        val searchTool = SearchToolView(context)
        searchTool.bridgeCallback = bridgeCallback
        // Falls back to the top display mall from DisplayMallProvider when there is no callback or
        // the callback has no mall.
        val displayMall = bridgeCallback?.displayMall ?: DisplayMallProvider.getTopDisplayMall()
        searchTool.displayMall = displayMall
        searchTool.setCallback(object : SearchToolView.Callback2 {
            override fun onClickIcon(displayMall: DisplayMall, mode: Int) {
                // PopupWindow keeps a single dismiss listener, so this replaces the default set in
                // init, and the action runs after the popup is dismissed.
                setOnDismissListener {
                    StyleLensLoader.loadStyleLensMain(displayMall, mode)
                    onDismiss()
                }
                dismiss()
            }

            override fun onClickRecomItem(lnkdUrl: String) {
                setOnDismissListener {
                    WebLauncher.get().loadUrl(lnkdUrl)
                    onDismiss()
                }
                dismiss()
            }

            override fun onClose() {
                setExitTransition()
                dismiss()
            }

        })
        contentView = searchTool
        isOutsideTouchable = true
        isClippingEnabled = false
        // Zero turns off the window animation style, leaving the transitions below to drive show
        // and hide.
        animationStyle = 0
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val transition = ChangeBounds()
            transition.duration = 0
            transition.addListener(ShowAnimListener())
            enterTransition = transition
        }
        setOnDismissListener {
            onDismiss()
        }
    }

    fun setExitTransition() {
        // This is only called on the close path, so icon and item clicks dismiss without this fade
        // unless close has already set it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val transition = Fade()
            transition.startDelay = 220
            transition.duration = 0
            transition.addListener(HideAnimListener())
            exitTransition = transition
        }
    }
}
