/*
 * Lets a product-detail fragment reuse intro data held by a PDIntroViewModel. The request
 * functions start a fetch. registerObserve handles a finished result at once, or shows loading and
 * collects introState while the fragment is STARTED. dispatchUiState sends Success to
 * handleSuccessState and Error to handleUiError, then resets the fragment's view model and the
 * intro state. Unusable data or a non-network error falls back to the presenter's own load().
 */
package unnamed

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.minolio.base.SsgApplication
import com.minolio.feature.product.detail.data.entity.cdn.GetProdTestCaseConfig
import com.minolio.feature.product.detail.presentation.common.cmm.fragment.PDParentBaseFragment
import com.minolio.feature.product.detail.presentation.common.intro.PDIntroViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun collectUiStateFlow(fragment: PDParentBaseFragment<*>, viewModel: PDIntroViewModel, onState: (Result2<*>) -> Unit): Job {
    // registerObserve keeps the returned Job in the fragment's job field.
    return fragment.lifecycleScope.launch {
        // 반복 작업을 위한 특정 생명주기 정의
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // repeat 작업 선언
            viewModel.introState.collect {
                onState(it.uiState)
            }
        }
    }
}

fun handleUiError(fragment: PDParentBaseFragment<*>, uiState: Result2.Error<*>) {
    // Only NETWORK errors ask the user, who chooses between retry and close. Every other error
    // type reloads through the presenter at once.
    when (uiState.type) {
        DataType.NETWORK -> {
            showNetworkErrorDialog(fragment.context,
                onRetry = {
                    fragment.hideLoadingView()
                    fragment.presenter?.load()
                },
                onClose = {
                    fragment.onFinish()
                }
            )
        }
        else -> {
            fragment.hideLoadingView()
            fragment.presenter?.load()
        }
    }
}

fun showNetworkErrorDialog(context: Context?, onRetry: () -> Unit, onClose: () -> Unit) {
    // With a null context no dialog appears, so neither onRetry nor onClose runs.
    context?.let {
        // Connectivity picks the title and message, so a disconnected device gets different text.
        val networkConnected = NetworkUtils.isNetworkConnected(it)
        NetworkErrorDialog.showDialogRetryAndClose(
            title = NetworkErrorDialog.getTitle(networkConnected),
            msg = NetworkErrorDialog.getMessage(networkConnected, R.string.network_error_msg_02),
            onRetry = onRetry,
            onCancel = onClose
        )
    }
}

fun <T> dispatchUiState(fragment: PDParentBaseFragment<*>, result: Result2<*>, checkValid: (Result2<*>) -> T?,
    setData: (T) -> Unit
) {
    when (result) {
        is Result2.Success -> {
            handleSuccessState(fragment, result, checkValid, setData)
            // Both resets run after handling, for success and error alike. Empty or any other
            // state changes nothing.
            fragment.resetViewModel()
            fragment.introViewModel.resetState()
        }
        is Result2.Error -> {
            handleUiError(fragment, result)
            fragment.resetViewModel()
            fragment.introViewModel.resetState()
        }
        else -> {}
    }

}

fun <T> handleSuccessState(fragment: PDParentBaseFragment<*>, state: Result2.Success<*>, checkValid: (Result2<*>) -> T?,
    setData: (T) -> Unit) {
    // checkValid turns the result into typed data. Null means unusable, so the fragment skips
    // setData and falls back to presenter.load().
    checkValid(state)?.let { data ->
        setData(data)
        fragment.hideLoadingView()
    } ?: run {
        fragment.hideLoadingView()
        fragment.presenter?.load()
    }
}

fun <T> PDParentBaseFragment<*>.registerObserve(viewModel: PDIntroViewModel, screen: ProductKind,
    checkValid: (Result2<*>) -> T?, setData: (T) -> Unit
){
    // When introState comes back null, the fragment resets its view model and loads on its own.
    val itemId = presenter?.state?.itemId
    val introState = viewModel.checkRequestAndGet(screen, itemId)
    if (introState != null) {
        val onState: (Result2<*>) -> Unit = { state ->
            dispatchUiState(this, state, checkValid, setData)
        }
        // Empty shows loading and waits on the flow. Success or Error is dispatched at once, with
        // no collection.
        when(introState.uiState) {
            is Result2.Empty -> {
                showLoadingView()
                job = collectUiStateFlow(this, viewModel, onState)
            }
            is Result2.Success,
            is Result2.Error -> {
                // 이미 데이터가 있는 경우 즉시 처리
                onState(introState.uiState)
            }
        }
    } else {
        resetViewModel()
        presenter?.load()
    }
}

fun createPDIntroViewModel(): PDIntroViewModel?{
    var introViewModel: PDIntroViewModel? = null
    // Any exception here is swallowed and null is returned, so the request functions below then do
    // nothing.
    try {
        SsgApplication.sActivityContext?.run {
            introViewModel = ViewModelProvider(this).get(PDIntroViewModel::class.java)
        }
    }catch (e: Exception){
    }
    return introViewModel
}

fun requestProdItemView(displayMall: DisplayMall, itemId: String?, params: HashMap<String, String>?, testConfigs: ArrayList<GetProdTestCaseConfig.ReplaceDataConfig>? = null){
    // A missing or empty itemId or params map skips the request.
    if(itemId.isNullOrEmpty() || params.isNullOrEmpty()) {
        return
    }
    createPDIntroViewModel()?.requestProdItemView(displayMall, itemId, params, testConfigs)
}

fun requestCmptItemView(displayMall: DisplayMall, itemId: String?, params: RequestParams?){
    // Same guard for RequestParams: null or empty params skip the request.
    if(itemId.isNullOrEmpty() || params == null || params.isEmpty()) {
        return
    }
    createPDIntroViewModel()?.requestCmptItemView(displayMall, itemId, params)
}

fun requestDealItemView(displayMall: DisplayMall, itemId: String?, params: HashMap<String, String>?){
    if(itemId.isNullOrEmpty() || params.isNullOrEmpty()) {
        return
    }
    createPDIntroViewModel()?.requestDealItemView(displayMall, itemId, params)
}
