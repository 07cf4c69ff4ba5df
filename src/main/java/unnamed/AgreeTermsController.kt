/*
 * Shows terms pages in a WebView from an inflated binding, with a non-cancelable progress dialog
 * up while a page loads. update raises a counter and shows the dialog, then loads the URL. The
 * WebViewClient installed by getAgreeTermsView calls hideProgress when the page finishes.
 * getAgreeTermsView therefore has to run before update, or no finished page will lower the count.
 * Because of the counter, nested show and hide calls balance, and the dialog is dismissed only
 * once the count drops to zero or below. The binding and the dialog are both created on first
 * access.
 */
package unnamed

import android.app.ProgressDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import com.minolio.base.SsgApplication

class AgreeTermsController(val context: Context) : AgreeTermsView {

    private val bindingLazy = lazy { TalkAgreeTermsBinding.inflate(LayoutInflater.from(SsgApplication.getContext())) }

    private val progressDialogLazy = lazy {
        ProgressDialog(context, StyleRes.SSGTalkTheme).also {
            it.setCancelable(false)
            it.setProgressStyle(android.R.style.Widget_Holo_ProgressBar_Small)
        }
    }

    private val binding: TalkAgreeTermsBinding by bindingLazy

    private val progressDialog: ProgressDialog by progressDialogLazy
    /**
     * Number of showProgress calls not yet balanced by hideProgress.
     */
    private var progressCount = 0

    override fun update(url: String) {
        AppLogger.d("JDOE : update($url) - finish")

        showProgress()

        binding.webView.loadUrl(url)
    }

    override fun showProgress() {
        progressCount += 1
        AppLogger.d("JDOE : showProgress($progressCount)")
        if (progressDialog.isShowing) return
        progressDialog.show()
    }

    override fun hideProgress() {
        progressCount -= 1
        AppLogger.d("JDOE : hideProgress($progressCount)")
        if (progressDialog.isShowing.not()) return
        // Two showProgress calls followed by one hideProgress leave the count at 1, so the dialog
        // stays up.
        if (progressCount > 0) return

        // dismiss can throw IllegalArgumentException when the dialog's window is no longer
        // attached, and here that is only printed.
        try {
            progressDialog.dismiss()

        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    override fun getAgreeTermsView(): View {
        binding.apply {
            webView.overScrollMode = View.OVER_SCROLL_NEVER
            // Each finished page lowers the count once, balancing the showProgress call made in
            // update.
            webView.webViewClient = object : WebViewHelper() {

                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)

                    hideProgress()
                }
            }
        }
        return binding.root
    }

    override fun showErrorPopup(message: String?) {
        CustomAlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(StringResourceIds.ok)
            .show()
    }
}
