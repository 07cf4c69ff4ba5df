/*
 * Drives the talk account screen: it loads the terms page, withdraws the account and updates terms
 * agreement through network requests, then reports progress and results to the AgreeTermsView.
 * Loading the terms takes two requests, and the activation-token request must succeed before the
 * terms-of-use request is sent. Each activation callback receives the shared TalkRequestCallback,
 * which hides progress and turns error results into popups.
 */
package unnamed

import com.minolio.base.SsgApplication
import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.datastore.ssgtalk.ReqTalkAccount
import com.minolio.base.data.datastore.ssgtalk.ReqTalkActivationTermsOfUse
import com.minolio.base.data.datastore.ssgtalk.ReqTalkActivationToken
import com.minolio.base.data.datastore.ssgtalk.ReqTalkWithdraw
import com.minolio.base.data.entity.result.IResult
import com.minolio.base.data.entity.ssgtalk.ActivationTermsOfUseData
import com.minolio.base.data.entity.ssgtalk.AccountResult

class TalkAccountPresenter(val view: AgreeTermsView, val displayMall: DisplayMall): TermsView {

    /**
     * One instance is shared by every activation request of this presenter. Its onResultSuccess is
     * empty, so success handling lives in each request's own callback.
     */
    private val requestCallback = TalkRequestCallback()

    inner class TalkRequestCallback: ResultCallback<BaseNetRequest<*>, IResult> {

        override fun onResultSuccess(bCacheData: Boolean, request: BaseNetRequest<*>?, response: IResult?) {}

        override fun onRetryCancel() {
            view.hideProgress()
        }

        // Always returns true after hiding progress. A null response hides progress but shows no
        // popup.
        override fun onResultError(request: BaseNetRequest<*>?, response: IResult?): Boolean {
            view.hideProgress()
            response?.let { result ->
                errorProc(result.code, result.msg)
            }
            return true
        }
    }

    /**
     * 톡 에러 처리의 공통 사항
     */
    fun errorProc(code: String?, message: String?) {
        // Code "1070" replaces the server message with a fixed localized string. Any other code,
        // including null, shows the server message unchanged.
        if ("1070" == code) {
            view.showErrorPopup(ResourceUtils2.getString(R.string.sendbird_error_code_400201))
        } else {
            view.showErrorPopup(message)
        }
    }

    override fun loadTermsOfUse() {
        view.showProgress()
        // The terms request is sent only from inside the token success callback, so it cannot
        // start before the token call succeeds. Progress stays visible until TermsOfUseCallback
        // hides it.
        ReqTalkActivationToken().send(BaseNetRequest.ViewSiteParam(displayMall.siteNo), object :TalkActivationResultCallback(requestCallback) {
            override fun onResultSuccess(bCacheData: Boolean, request: BaseNetRequest<*>?, response: IResult) {
                super.onResultSuccess(bCacheData, request, response)
                ReqTalkActivationTermsOfUse().send(BaseNetRequest.ViewSiteParam(displayMall.siteNo), TermsOfUseCallback(this@TalkAccountPresenter, requestCallback))
            }
        })
    }

    override fun loadWithDraw(finishCallback: () -> Unit) {
        view.showProgress()
        ReqTalkWithdraw().send(BaseNetRequest.ViewSiteParam(displayMall.siteNo), object : TalkActivationResultCallback(requestCallback) {
            override fun onResultSuccess(bCacheData: Boolean, request: BaseNetRequest<*>?, response: IResult) {
                super.onResultSuccess(bCacheData, request, response)
                // After a successful withdraw, device auth completion is run, cached talk data is
                // reset and unread messages are rechecked before progress is hidden.
                // finishCallback is invoked only on this success path.
                TalkManager.getInstance().whenTalkDeviceAuthCompletion(SsgApplication.getContext())
                SsgApplication.resetTalkData()
                TalkMessageManager.getInstance().checkUnReadMessage()
                view.hideProgress()
                finishCallback.invoke()
            }
        })
    }

    override fun updateAgreeTerms(agreeYn: Boolean) {
        // This request uses the top display mall's site number rather than displayMall. It shows
        // no progress and does not use requestCallback.
        ReqTalkAccount.makeAccountUpdate(TalkRequestFactory.getAgreeTermsBody(agreeYn)).send(BaseNetRequest.ViewSiteParam(DisplayMallProvider.getTopDisplayMall().siteNo), AccountUpdateCallback())
    }

    class AccountUpdateCallback : ResultCallback.EmptyResultCallback<ReqTalkAccount, AccountResult>() {
        override fun onResultSuccess(bCacheData: Boolean, request: ReqTalkAccount?, response: AccountResult?) {
            super.onResultSuccess(bCacheData, request, response)
            // The stored profile is replaced only when both the response and its data are
            // non-null.
            response?.let { res ->
                res.data?.let { data ->
                    TalkManager.getInstance().setMyProfile(data)
                }
            }
        }
    }

    /**
     * This is a nested class, not an inner one, so it reaches the view through the presenter
     * passed to it.
     */
    class TermsOfUseCallback(private val presenter: TalkAccountPresenter, requestCallback: TalkRequestCallback) : TalkActivationResultCallback(requestCallback) {
        override fun onResultSuccess(bCacheData: Boolean, request: BaseNetRequest<*>?, response: IResult) {
            super.onResultSuccess(bCacheData, request, response)
            // If the response is some other type, or has no data or termsUrl, the view is not
            // updated, but progress is still hidden below.
            if (response is ActivationTermsOfUseData) {
                response.data?.let { data ->
                    data.termsUrl?.let { url ->
                        presenter.view.update(url)
                    }
                }
            }
            presenter.view.hideProgress()
        }
    }
}
