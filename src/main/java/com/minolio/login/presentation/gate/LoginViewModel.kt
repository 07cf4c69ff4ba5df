/*
 * Requests the page and cert code data through a CertCodeRequester, which defaults to
 * CertCodeUseCaseImpl. Results are published on the read-only pageAndCertCode LiveData, and
 * network state comes from the inherited BaseViewModel.
 */
package com.minolio.login.presentation.gate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.minolio.login.data.entity.MemberResponse
import com.minolio.login.data.entity.auth.CertCode
import com.minolio.login.presentation.base.BaseViewModel
import unnamed.ResultBase
import unnamed.CertCodeRequester
import unnamed.CertCodeUseCaseImpl
import unnamed.ResultWrapper
import unnamed.ResponseCallback

class LoginViewModel(private val certCodeUseCase: CertCodeRequester = CertCodeUseCaseImpl()) : BaseViewModel() {

    private val _pageAndCertCode: MutableLiveData<ResultWrapper<ResultBase<MemberResponse<CertCode>>>> by lazy { MutableLiveData() }
    val pageAndCertCode: LiveData<ResultWrapper<ResultBase<MemberResponse<CertCode>>>> by lazy { _pageAndCertCode }

    /**
     * Each ResultBase collected is wrapped in ResultWrapper and set on pageAndCertCode; retries go
     * through handleRetry.
     */
    fun loadPageAndCertCode(echoBridge: String, pcid: String, callback: ResponseCallback<Any>?) {
        // Params takes pcid first and echoBridge second, the reverse of this method's parameter
        // order.
        val params = CertCodeRequester.Params(pcid, echoBridge)
        // The request runs inside the suspend lambda, so it starts only when RetryApiManager
        // invokes it.
        handleRetry({ certCodeUseCase(params) }, { _pageAndCertCode.value = ResultWrapper(it) }, callback)
    }
}
