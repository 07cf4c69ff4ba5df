/*
 * Runs ID/password and token logins through the inherited handleRetry and posts every outcome,
 * wrapped in a ResultWrapper, to the single tokenResult LiveData. Token login builds its
 * parameters from stored tokens, the device id and a login type chosen from reload and preference
 * flags. Other methods build the query string, detect admin entry and check fingerprint
 * eligibility.
 */
package com.minolio.login.presentation.idpwd

import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.minolio.login.data.entity.MemberResponse
import com.minolio.login.presentation.base.BaseViewModel
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import unnamed.ErrorResult
import unnamed.LoginFlowUseCase
import unnamed.LoginUseCase
import unnamed.ItemTransformer
import unnamed.ResponseCallback
import unnamed.ResultBase
import unnamed.ResultWrapper
import unnamed.SsoTokenManager
import unnamed.AppPreferences
import unnamed.TokenRefreshFlowProvider
import unnamed.TokenLoginSendBox
import unnamed.TokenLoginUseCase
import unnamed.UrlBuilder
import unnamed.AppPreferences2

class IdPwdViewModel(
    private val idPwdLoginSendBoxUseCase: ItemTransformer = LoginFlowUseCase(),
    private val tokenLoginSendBoxUseCase: TokenLoginSendBox = TokenRefreshFlowProvider(),
) : BaseViewModel() {

    private val PARAM_TOKEN_YN = "tokenYn"
    private val PARAM_DVICMDLNM = "dvicMdlNm"

    /**
     * Shared by both login paths, so observers see the latest result of either but not which
     * method produced it.
     */
    private val _tokenResult : MutableLiveData<ResultWrapper<ResultBase<Any>>> by lazy { MutableLiveData<ResultWrapper<ResultBase<Any>>>() }
    val tokenResult : LiveData<ResultWrapper<ResultBase<Any>>> by lazy { _tokenResult }

    fun addQueryParam(url:String, bTokenLogin:Boolean) : String {
        var modelName = "Android"
        try {
            // If encoding fails, modelName keeps the fallback "Android".
            modelName = URLEncoder.encode(Build.MODEL, "UTF-8");
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace();
        }
        // tokenYn is Y for a token login and N otherwise; dvicMdlNm carries the encoded model.
        return UrlBuilder.appendParams(url, PARAM_TOKEN_YN, if(bTokenLogin) "Y" else "N",
                                                            PARAM_DVICMDLNM, modelName)
    }

    fun getLoginType(reloadYn: Boolean) : String{
        // Order sets priority: reloadYn=true gives RELOAD even with auto and bio enabled, and with
        // reloadYn false and both flags on, AUTO beats BIO.
        return if(reloadYn){
            "RELOAD"
        }
        else if(AppPreferences.useAutoLogin){
            "AUTO"
        }
        else if(AppPreferences.useBioLogin){
            "BIO"
        }
        else{
            "IDPWD"
        }
    }

    fun idPwdLogin(
        certCode: String, echoBridge: String, id: String, pwd: String,
        loginType: String, dvicMdlNm: String, pcid: String,
        callback : ResponseCallback<Any>?
    ){
        val params = LoginUseCase.LoginParams(certCode, echoBridge, id, pwd, loginType, dvicMdlNm, pcid)
        handleRetry({ idPwdLoginSendBoxUseCase(params) },
            {
                // Assigns through value, so this block must run on the main thread.
                _tokenResult.value = ResultWrapper(it)
            },
            callback
        )
    }

    // Admin mode is entered with a blank id and the admin password.
    fun isAdminMode(id: String, pw: String): Boolean {
        // True only for an id that is empty or all whitespace and a password exactly equal to the
        // constant, which is not trimmed for that comparison.
        return id.trim().isNullOrEmpty() == true &&
            pw.trim().isNullOrEmpty() == false &&
            "ADMIN_PASSWORD_PLACEHOLDER" == pw
    }

    fun tokenLogin(
        pcid: String,
        echoBridge: String,
        reloadYn: Boolean,
        retry: String,
        callback : ResponseCallback<Any>?
    ) {
        val loginType = getLoginType(reloadYn)
        // A missing auth token, refresh token or device id is sent as an empty string.
        val params = TokenLoginUseCase.Params(
            echoBridge,
            AppPreferences.authToken ?: "",
            AppPreferences.refreshToken ?: "",
            pcid,
            AppPreferences2.getDeviceId() ?: "",
            loginType,
            retry
        )
        handleRetry({
            tokenLoginSendBoxUseCase(params)
        },
            {
                // A TOKEN_REFRESH failure repeats the token login with retry set.
                if("Y" != retry && it is ErrorResult<*> && (it.body is MemberResponse<*>) && "TOKEN_REFRESH" == (it.body as MemberResponse<*>).resultFailCode) {
                    // Passing retry Y ends the recursion, so at most one extra token login follows
                    // and its result is always posted.
                    tokenLogin(pcid, echoBridge, reloadYn, retry = "Y", callback)
                }
                else {
                    _tokenResult.value = ResultWrapper(it)
                }
            },
            callback
        )
    }

    fun useFingerPrint() : Boolean {
        // All three must hold: both preference flags set and a login token present.
        return AppPreferences.useFingerPrint && AppPreferences.useBioLogin && SsoTokenManager.hasLoginToken()
    }
}
