/*
 * Drives the talk terms-consent dialogs: an already-agreed caller gets its callback at once,
 * otherwise a consent dialog is shown whose terms content the presenter loads once the dialog
 * appears. Agreeing stores consent, sends tracking and runs the callback. Declining opens a notice
 * dialog: confirm asks the presenter to withdraw, and cancel runs a return callback. Every button
 * press sends a tracking event tagged with the top display mall's site number, and all dialogs are
 * built on SsgApplication.sActivityContext.
 */
package unnamed

import android.content.DialogInterface
import android.view.Gravity
import com.minolio.base.SsgApplication

/**
 * TALK 동의 팝업/추적 로직
 */
object AgreeTermsPopups {

    /**
     * 약관 동의 로직
     * @param agreeCallback 동의 후 처리될 callback
     */
    @JvmStatic
    fun processAgreeTerms(isAgreeTerms: Boolean, agreeCallback: () -> Unit) {
        // With consent already given, no dialog is built and the callback runs synchronously on
        // the calling thread.
        if (isAgreeTerms) {
            agreeCallback()
        } else {
            // 동의 안함 -> 동의창 띄우기
            showAgreeTermsPopup(agreeCallback)
        }
    }

    @JvmStatic
    fun showAgreeTermsPopup(agreeCallback: () -> Unit) {
        val agreeTermsView = AgreeTermsController(SsgApplication.sActivityContext)
        // Each call builds a fresh controller and presenter; the same presenter instance is shared
        // by both button listeners and the show listener.
        val presenter: TermsView = TalkAccountPresenter(agreeTermsView, DisplayMallProvider.getTopDisplayMall())
        CustomAlertDialog.Builder(SsgApplication.sActivityContext)
            .setTitle(R.string.talk_title_agree, Gravity.CENTER)
            .setView(agreeTermsView.getAgreeTermsView())
            .setPositiveButton(R.string.talk_agree_terms_yes, agreeClickListener(agreeCallback, presenter))
            .setNegativeButton(R.string.talk_agree_terms_no, disagreeClickListener(presenter) {
                // This lambda becomes the notice dialog's cancel action, so cancelling rebuilds
                // the whole consent dialog with the same callback, letting the decline path loop
                // until the user agrees or confirms.
                showAgreeTermsPopup(agreeCallback)
            })
            .setOnShowListener {
                // Terms are requested only after the dialog is visible, not while it is being
                // built.
                onAgreePopupShown(presenter, it)
            }
            .show()
    }

    fun agreeClickListener(
        agreeTermsOkCallback: () -> Unit,
        presenter: TermsView
    ) = DialogInterface.OnClickListener { di, _ ->
        onAgreeClick(presenter, agreeTermsOkCallback, di)
    }

    private fun onAgreeClick(
        presenter: TermsView,
        agreeTermsOkCallback: () -> Unit,
        di: DialogInterface
    ) {
        val agreed = true
        // The consent update is issued before tracking and before the caller's callback runs.
        presenter.updateAgreeTerms(agreed)
        sendTracking("쓱톡|개인정보동의팝업|동의")
        agreeTermsOkCallback()
    }

    fun disagreeClickListener(
        presenter: TermsView,
        returnCallback: () -> Unit
    ) = DialogInterface.OnClickListener { di, _ ->
        onDisagreeClick(presenter, returnCallback, di)
    }

    private fun onDisagreeClick(
        presenter: TermsView,
        returnCallback: () -> Unit,
        di: DialogInterface
    ) {
        sendTracking("쓱톡|개인정보동의팝업|동의안함")
        // The finish callback is ReturnNoopCallback, so confirming withdrawal from this path gives
        // loadWithDraw a callback that does nothing.
        dontAgreePopup(presenter, returnCallback, ReturnNoopCallback)
    }


    @JvmStatic
    fun showDontAgreePopup(finishCallback: () -> Unit) {
        val termsView = AgreeTermsController(SsgApplication.sActivityContext)
        val presenter: TermsView = TalkAccountPresenter(termsView, DisplayMallProvider.getTopDisplayMall())
        // For this entry point, cancel runs FinishNoopCallback and does nothing, while confirm
        // hands finishCallback to loadWithDraw.
        dontAgreePopup(presenter, FinishNoopCallback, finishCallback)
    }

    fun dontAgreePopup(
        presenter: TermsView,
        returnCallback: () -> Unit,
        finishCallback: () -> Unit
    ) {

        // 동의안함 -> 안내 팝업띄우기
        CustomAlertDialog.Builder(SsgApplication.sActivityContext)
            .setMessage(R.string.talk_agree_terms_no_re_noti)
            .setPositiveButton(R.string.confirm) { di, _ ->
                onWithdrawConfirmClick(presenter, finishCallback, di)
            }
            .setNegativeButton(R.string.cancel) { di, _ ->
                onDisagreeCancelClick(returnCallback, di)
            }
            .show()
    }

    private fun onWithdrawConfirmClick(
        presenter: TermsView,
        finishCallback: () -> Unit,
        dialogInterface: DialogInterface
    ) {
        // When, or whether, finishCallback runs is left to the presenter's loadWithDraw.
        presenter.loadWithDraw(finishCallback)
        sendTracking("쓱톡|동의안함확인팝업|확인")
    }

    private fun onDisagreeCancelClick(returnCallback: () -> Unit, di: DialogInterface) {
        // The return callback runs before the cancel event is tracked.
        returnCallback()
        sendTracking("쓱톡|동의안함확인팝업|취소")
    }

    private fun onAgreePopupShown(
        presenter: TermsView,
        dialogInterface: DialogInterface
    ) {
        presenter.loadTermsOfUse()
    }

    fun sendTracking(actionType: String) {
        // Only siteNo and actionType (the "area|popup|button" tarea) carry values.
        ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().siteNo, actionType)
    }
}
