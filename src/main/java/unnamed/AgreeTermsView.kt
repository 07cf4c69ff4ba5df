package unnamed

import android.view.View

/**
 * The talk terms-agreement popup's content (AgreeTermsController): a web page of the terms with a
 * progress indicator, driven by TalkAccountPresenter.
 */
interface AgreeTermsView {
    /** Loads the terms page at [url]. */
    fun update(url: String)

    /** Calls may nest; each showProgress is balanced by one hideProgress. */
    fun showProgress()

    fun hideProgress()

    /** The view to set into the popup. */
    fun getAgreeTermsView(): View

    fun showErrorPopup(message: String?)
}
