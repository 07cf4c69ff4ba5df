/*
 * Exposes two server calls to the UI through LiveData: a dismiss-by-id request and an SSO token
 * request. Each load method builds its use case parameters and passes a suspend call, a result
 * collector and the optional callback to the inherited handleRetry. The collector wraps each
 * result in Event and stores it in the matching LiveData. Token requests share the
 * tokenRefreshRetried flag, which lets a TOKEN_REFRESH failure trigger at most one repeat call
 * before a result is published.
 */
package com.minolio.login.presentation.onetouch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.minolio.login.data.entity.MemberResponse
import com.minolio.login.data.entity.member.DismissByIdAppOfDvic
import com.minolio.login.presentation.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ResultBase
import unnamed.DefaultDismissByIdUseCase
import unnamed.DismissByIdUseCase
import unnamed.ErrorResult
import unnamed.ResultWrapper as Event
import unnamed.LoginAuthUseCase
import unnamed.ResponseCallback
import unnamed.UseCase
import unnamed.UseCaseProvider

/**
 * Both use cases have default instances, so the class can be built with no arguments or with other
 * implementations passed in.
 */
class OneTouchViewModel constructor(
    private val oneTouchLoginSendBoxUseCase: UseCase<LoginAuthUseCase.Params, ResultBase<out Any>> = UseCaseProvider(),
    private val dismissByIdAppOfDvicUseCase: DismissByIdUseCase = DefaultDismissByIdUseCase()
    ) : BaseViewModel() {
    private val _dataDismissByIdAppOfDvic = MutableLiveData<Event<ResultBase<MemberResponse<DismissByIdAppOfDvic>>>>()
    val dataDismissByIdAppOfDvic: LiveData<Event<ResultBase<MemberResponse<DismissByIdAppOfDvic>>>> = _dataDismissByIdAppOfDvic

    private val _tokenResult: MutableLiveData<Event<ResultBase<Any>>> by lazy {
        MutableLiveData<Event<ResultBase<Any>>>()
    }
    /**
     * Hands out the same instance as _tokenResult, typed read-only so observers cannot post to it.
     */
    val tokenResult: LiveData<Event<ResultBase<Any>>> by lazy {
        _tokenResult
    }

    /**
     * Set only while a TOKEN_REFRESH repeat is in flight. Any published token result resets it, so
     * each new chain of token calls gets its own single repeat.
     */
    private var tokenRefreshRetried = false

    fun loadDismissByIdAppOfDvic(
        loginId: String,
        mobilAppNo: String,
        certCode: String,
        echoBridge: String,
        callback: ResponseCallback<Any>?
        ) {
        // Runs on the main dispatcher because the collector assigns LiveData.value, which must
        // happen on the main thread.
        viewModelScope.launch(Dispatchers.Main) {
            handleRetry(
                suspendFunction = {
                    dismissByIdAppOfDvicUseCase.invoke(
                        DismissByIdUseCase.Params(
                            loginId = loginId,
                            mobilAppNo = mobilAppNo,
                            certCode = certCode,
                            echoBridge = echoBridge
                        )
                    )
                },
                collectFunction = { result -> _dataDismissByIdAppOfDvic.value = Event(result) },
                callback = callback
            )
        }
    }

    fun loadSsoToken(
        pcid: String,
        echoBridge: String,
        authToken: String,
        refreshToken: String,
        mobilAppNo: String,
        dvicMdlNm: String,
        loginType: String,
        callback: ResponseCallback<Any>?
    ) {
        val params = LoginAuthUseCase.Params(
            pcid = pcid,
            echoBridge = echoBridge,
            authToken = authToken,
            refreshToken = refreshToken,
            mobilAppNo = mobilAppNo,
            dvicMdlNm = dvicMdlNm,
            loginType = loginType
        )
        handleRetry(
            suspendFunction = { oneTouchLoginSendBoxUseCase.invoke(params) },
            collectFunction = { result ->
                if (result is ErrorResult<*> && result.body is MemberResponse<*> &&
                    "TOKEN_REFRESH" == (result.body as MemberResponse<*>).resultFailCode &&
                    !tokenRefreshRetried
                ) {
                    // 리프레시 예외 처리
                    tokenRefreshRetried = true
                    // Repeats the call with the same arguments, including the unchanged authToken
                    // and refreshToken.
                    loadSsoToken(pcid, echoBridge, authToken, refreshToken, mobilAppNo, dvicMdlNm, loginType, callback)
                } else {
                    tokenRefreshRetried = false
                    _tokenResult.value = Event(result)
                }
            },
            callback = callback
        )
    }
}
