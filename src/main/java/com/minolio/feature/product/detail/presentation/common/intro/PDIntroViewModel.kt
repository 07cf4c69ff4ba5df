/*
 * Loads the intro data for the product detail screen from one of three repositories and publishes
 * the outcome through introState. Each request method first replaces the state with a fresh state
 * tagged with the screen kind and item id. It then collects the repository's result flow and
 * routes successes and errors through processSuccess or processError into updateUiState. That step
 * writes a result only while the state's screen and item id still match, so a newer request makes
 * older results drop out.
 */
package com.minolio.feature.product.detail.presentation.common.intro

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.minolio.feature.product.detail.data.entity.cdn.GetProdTestCaseConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.CmptItemViewRepository
import unnamed.DataType
import unnamed.DealItemViewRepository
import unnamed.DisplayMall
import unnamed.IntroState
import unnamed.ProductKind
import unnamed.NetResult
import unnamed.ProdItemViewRequester
import unnamed.RequestParams
import unnamed.Result2
import unnamed.getCmptItemViewRepository
import unnamed.getDealItemViewRepository
import unnamed.getIntroState
import unnamed.getProdItemViewRepository
import unnamed.toParameters

class PDIntroViewModel : ViewModel() {

    /**
     * Repositories are created on first access through their lazy delegates, not when the view
     * model is built.
     */
    private val prodItemViewRepository: ProdItemViewRequester by lazy { getProdItemViewRepository()
    }
    private val dealItemViewRepository: DealItemViewRepository by lazy { getDealItemViewRepository() }

    private val cmptItemViewRepository : CmptItemViewRepository by lazy {
        getCmptItemViewRepository()
    }



    private val _introState = MutableStateFlow(IntroState())
    val introState = _introState.asStateFlow()

    /**
     * A non-null error payload is classified as DataType.DATA and a null one as DataType.NETWORK,
     * and the payload is passed on in both cases.
     */
    internal fun processError(
        screen: ProductKind,
        itemId: String,
        result: NetResult.Error<*>
    ) {
        updateUiState(
            screen,
            itemId,
            Result2.Error(result.error?.let { DataType.DATA } ?: DataType.NETWORK, result.error)
        )
    }

    /**
     * A success whose data is null is stored as a Result2.Error built with no arguments, so
     * callers never receive a Success holding null.
     */
    internal fun processSuccess(
        screen: ProductKind,
        itemId: String,
        data: Any?
    ) {
        data?.run {
            updateUiState(screen, itemId, Result2.Success(this))
        } ?:run {
            updateUiState(screen, itemId, Result2.Error())
        }
    }

    private fun updateUiState(
        screen: ProductKind,
        itemId: String,
        uiState: Result2<Any>
    ) {
        // MutableStateFlow.update applies the lambda atomically and reruns it if another write
        // happens at the same time, so the match check and the copy see the same state.
        _introState.update {
            // A result for a screen or item that is no longer requested is ignored.
            if (it.screen == screen && it.itemId == itemId) {
                it.copy(uiState = uiState)
            } else {
                it
            }
        }
    }

    /**
     * Lets a caller read the state only for the request it made; for example, after asking for
     * DEAL "A" and then PROD "B", asking about DEAL "A" returns null.
     */
    fun checkRequestAndGet(screen: ProductKind, itemId: String?) : IntroState? {
        val value = introState.value
        return if (value.screen == screen && value.itemId == itemId) {
            value
        } else null
    }

    fun requestCmptItemView(displayMall: DisplayMall, itemId: String, params: RequestParams) {
        viewModelScope.launch {
            // The tagged state must be set before collecting, otherwise the match check in
            // updateUiState would reject this request's own results.
            _introState.value = getIntroState(ProductKind.CMPT, itemId)
            // Results that are neither Success nor Error leave the state unchanged; the earlier
            // request's coroutine is not cancelled and keeps collecting.
            cmptItemViewRepository.requestItemView(displayMall, params, false).collect { result ->
                when (result) {
                    is NetResult.Success -> {
                        processSuccess(ProductKind.CMPT, itemId, result.data?.data)
                    }
                    is NetResult.Error -> {
                        processError(ProductKind.CMPT, itemId, result)
                    }
                    else -> {}
                }
            }
        }
    }

    fun requestDealItemView(displayMall: DisplayMall, itemId: String, params: HashMap<String, String>) {
        viewModelScope.launch {
            _introState.value = getIntroState(ProductKind.DEAL, itemId)
            // The map parameters are converted with toParameters before the call, while
            // requestCmptItemView passes its RequestParams directly.
            dealItemViewRepository.requestDealItemView(displayMall,
                params.toParameters(), false).collect { result ->
                when (result) {
                    is NetResult.Success -> processSuccess(
                        ProductKind.DEAL,
                        itemId,
                        result.data?.data
                    )
                    is NetResult.Error -> processError(
                        ProductKind.DEAL,
                        itemId,
                        result
                    )
                    else -> {}
                }
            }
        }
    }

    fun requestProdItemView(
        displayMall: DisplayMall,
        itemId: String,
        params: HashMap<String, String>,
        replaceData: java.util.ArrayList<GetProdTestCaseConfig.ReplaceDataConfig>? = null
    ) {
        viewModelScope.launch {
            _introState.value = getIntroState(ProductKind.PROD, itemId)
            // A repository is obtained on every call with the given replaceData, rather than
            // through the lazy field.
            getProdItemViewRepository(replaceData).requestItemView(displayMall, params.toParameters(), false)
                .collect { result ->
                    when (result) {
                        is NetResult.Success -> processSuccess(
                            ProductKind.PROD,
                            itemId,
                            result.data?.data
                        )
                        is NetResult.Error -> processError(
                            ProductKind.PROD,
                            itemId,
                            result
                        )
                        else -> {}
                    }
            }
        }
    }


    /**
     * Results still in flight are applied afterwards only if their screen and item id match the
     * fresh default state.
     */
    fun resetState() {
        _introState.value = IntroState()
    }
}
