/*
 * Tracks one request's UI state in four LiveData streams (loading, empty data, error popup, retry
 * cancel) and builds ResponseCallback2 objects that drive them. A member dataCallback sets loading
 * to true and hands the streams to the companion dataCallback, which wraps them in a
 * LiveDataCallback. That callback clears loading on every outcome, then runs processSuccess, sets
 * the empty flag, posts an error pair or sets the cancel flag. LiveData value writes must happen
 * on the main thread, so both creating the callback and delivering responses need it.
 */
package unnamed

import kotlin.Pair as DepthPair

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.minolio.base.data.entity.result.Result

/**
 * 임의로 모든 로딩 상태에 대응하는 구조.
 *
 * 데이터 비어있는 케이스 [mutableDataEmpty]
 * 에러 팝업이 대응되어야 하는 케이스 [mutableErrorPopup]
 * 로딩 상태의 케이스 [mutableLoading]
 */
class RequestUiState {
    /**
     * 요청이 취소되면 true로 set됨
     */
    @JvmField
    val mutableRetryCancel = MutableLiveData<Boolean>()
    val lvRetryCancel: LiveData<Boolean>
        get() = mutableRetryCancel

    /**
     * 응답이 없거나 에러 메시지가 없는 실패일 때 true로 set됨
     */
    @JvmField
    val mutableDataEmpty = MutableLiveData<Boolean>()
    val lvDataEmpty: LiveData<Boolean>
        get() = mutableDataEmpty

    @JvmField
    val mutableErrorPopup = MutableLiveData<DepthPair<String, String>>()
    /**
     * The first item is the AppStrings.alert title and the second is the response msg; only
     * onDataFail sets it.
     */
    val lvErrorPopup: LiveData<DepthPair<String, String>> = mutableErrorPopup
    @JvmField
    val mutableLoading = MutableLiveData<Boolean>()
    val lvLoading: LiveData<Boolean> = mutableLoading

    inline fun <reified RES: Result> dataCallback(
        noinline processSuccess: (RES) -> Unit
    ): ResponseCallback2<RES> {
        // Loading turns on when the callback is built, not when a request is sent.
        mutableLoading.value = true
        return Companion.dataCallback(
            mutableLoading,
            mutableErrorPopup,
            mutableDataEmpty,
            mutableRetryCancel,
            processSuccess
        )
    }

    /**
     * 에러 팝업을 전달받은 LiveData로 보내는 [Companion.dataCallback]
     */
    inline fun <reified RES: Result> dataCallback(
        lvErrorPopup: MutableLiveData<DepthPair<String, String>>,
        noinline processSuccess: (RES) -> Unit
    ): ResponseCallback2<RES> {
        // The empty and cancel streams are passed as null, so those outcomes only clear loading
        // here.
        mutableLoading.value = true
        return Companion.dataCallback(
            mutableLoading,
            lvErrorPopup,
            null,
            null,
            processSuccess
        )
    }

    companion object {
        inline fun <reified RES: Result> dataCallback(
            lvLoading: MutableLiveData<Boolean>,
            lvErrorPopup: MutableLiveData<DepthPair<String, String>>,
            lvDataEmpty: MutableLiveData<Boolean>?,
            lvRetryCancel: MutableLiveData<Boolean>?,
            noinline processSuccess: (RES) -> Unit
        ): ResponseCallback2<RES> {
            // Arguments are reordered to match the LiveDataCallback constructor, which takes
            // processSuccess second.
            return LiveDataCallback(lvLoading, processSuccess, lvDataEmpty, lvErrorPopup, lvRetryCancel)
        }

        /**
         * 요청 상태에 따라 LiveData를 렌더해주는 버전
         */
        class LiveDataCallback<RES: Result>(
            val lvIsLoading: MutableLiveData<Boolean>,
            val processSuccess: (RES) -> Unit,
            val lvDataEmpty: MutableLiveData<Boolean>?,
            val lvErrorPopup: MutableLiveData<DepthPair<String, String>>,
            val lvRetryCancel: MutableLiveData<Boolean>?
        ): ResponseCallback2<RES> {
            override fun onDataSuccess(response: RES?, reqParams: RequestParams) {
                lvIsLoading.value = false
                // A successful call with a null body is shown as empty data instead of being
                // passed to processSuccess.
                if (response != null) {
                    processSuccess(response)
                } else {
                    lvDataEmpty?.value = true
                }
            }

            override fun onDataFail(response: RES?, reqParams: RequestParams) {
                lvIsLoading.value = false
                val msg = response?.msg
                // This needs both a body and its msg; a failure missing either one sets the empty
                // flag instead.
                if (response != null && msg != null) {
                    lvErrorPopup.value = DepthPair(ResourceUtils2.getString(AppStrings.alert), msg)
                } else {
                    lvDataEmpty?.value = true
                }
            }

            override fun onCancel() {
                lvIsLoading.value = false
                lvRetryCancel?.value = true
            }
        }
    }
}
