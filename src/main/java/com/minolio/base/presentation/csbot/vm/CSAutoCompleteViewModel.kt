/*
 * Suggests completions while the user types a question. Each loadApi call cancels pending and
 * in-flight work and schedules a request 150 ms later on CompletionHandler, so only the last input
 * within that window reaches the server. The handler sends the query with the top display mall's
 * site number and passes the result or a failure to the two lambdas given here. On success,
 * suggestions with non-empty text become SpannableStrings with emphasised ranges colored, built on
 * Dispatchers.Default in viewModelScope and posted to apiLiveData. On failure an empty list is
 * posted.
 */
package com.minolio.base.presentation.csbot.vm

import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.text.Spanned
import android.text.SpannableString
import androidx.lifecycle.viewModelScope
import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.datastore.ssgtalk.ReqCSBotAutoComplete
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotAutoComplete
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotAutoCompleteResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.DisplayMallProvider
import unnamed.ResultCallback
import unnamed.applyColor
import unnamed.toIntDef

/**
 * Desc.  질문 자동완성 ViewModel
 * */
class CSAutoCompleteViewModel : CSAbstractApiViewModel<List<Spanned>>() {

    /**
     * Handler() binds to the looper of the thread that constructs this view model, and messages
     * are handled on that thread.
     */
    private val handler: CompletionHandler =
        CompletionHandler({
            viewModelScope.launch(Dispatchers.Default) {
                val list: ArrayList<Spanned> = arrayListOf()

                // A null result posts an empty list; items whose text is null or empty are
                // skipped.
                it?.filter {
                    val l = it.autoCompleteText
                    l?.isNotEmpty() == true
                }?.forEach {
                    // 응답데이터 for문
                    it.autoCompleteText?.let { text ->
                        val redColor = Color.parseColor("#FF5B59")

                        // A null or empty emphasis list leaves the text plain; each index goes
                        // through toIntDef with default 0 before coloring.
                        val spannable = SpannableString(text)
                        (it.emphasisList.takeIf { list -> list?.isNotEmpty() == true }
                            ?: arrayListOf()).let { emphList ->
                            emphList.forEach { emph ->
                                spannable.applyColor(
                                    redColor,
                                    emph.startIndex.toIntDef(0), emph.endIndex.toIntDef(0)
                                )
                            }
                        }
                        list.add(spannable)
                    }
                }
                // postValue is needed because this block runs on a background dispatcher.
                _apiLiveData.postValue(list)
            }
        }, {
            _apiLiveData.postValue(arrayListOf())
        })

    override fun loadApi(vararg data: Any) {
        // CANCEL is queued with no delay, so it runs before the new delayed REQUEST. Typing "a",
        // "ab", "abc" 100 ms apart sends only "abc", 150 ms after the last keystroke.
        removeTask()
        if (data.isNotEmpty()) {
            (data.firstOrNull() as? String)?.let {
                handler.sendMessageDelayed(handler.obtainMessage(CompletionHandler.REQUEST, it), 150)
            }
        }
    }

    /**
     * Drops queued requests at once, while cancelling the in-flight call waits for the queued
     * CANCEL message.
     */
    fun removeTask() {
        handler.removeMessages(CompletionHandler.REQUEST)
        handler.obtainMessage(CompletionHandler.CANCEL).sendToTarget()
    }

    /**
     * 자동 완성 처리용 핸들러
     * -  미입력 150ms 지난 후 및 연속 요청시 최신 요청만 진행
     * */
    class CompletionHandler(
        val onSuccess: (ArrayList<CSBotAutoComplete>?) -> Unit,
        val onFail: () -> Unit,
    ) : Handler() {
        companion object {
            const val REQUEST: Int = 0
            const val CANCEL: Int = 1
        }

        /**
         * One request object is reused for every query, so removeTask on it affects whichever call
         * is in flight.
         */
        private val request = ReqCSBotAutoComplete()

        override fun handleMessage(msg: Message) {
            when (msg.what) {
                REQUEST -> {
                    (msg.obj as? String)?.let {
                        request.apply {
                            // Inside apply this resolves to the request's own removeTask, which
                            // cancels the previous call before the new query is set.
                            removeTask()
                            query = it
                        }.send(BaseNetRequest.ViewSiteParam(DisplayMallProvider.getTopDisplayMall().siteNo),
                            null,
                            false,
                            object :
                                ResultCallback.EmptyResultCallback<ReqCSBotAutoComplete, CSBotAutoCompleteResult>() {
                                override fun onResultError(
                                    request: ReqCSBotAutoComplete?,
                                    response: CSBotAutoCompleteResult?,
                                ): Boolean {
                                    onFail()
                                    return super.onResultError(request, response)
                                }

                                override fun onResultSuccess(
                                    bCacheData: Boolean,
                                    request: ReqCSBotAutoComplete?,
                                    response: CSBotAutoCompleteResult?,
                                ) {
                                    // resultData is cast to a nullable ArrayList and handed to
                                    // onSuccess.
                                    onSuccess(response?.resultData as ArrayList<CSBotAutoComplete>?)
                                }
                            })
                    }
                }
                CANCEL -> request.removeTask()
            }
        }

    }
}
