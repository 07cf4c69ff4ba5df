package com.minolio.base.presentation.memo.viewmodel

/** Shows a network error alert offering to retry the find-note request. */
public class NetworkFailAlertSuspend(private val model: MemoViewModel) {
    public suspend operator fun invoke() {
        model.networkFail()
        // Retry sends the find-note request again. The close button's action is empty.
        model.showAlert("네트워크에 연결할 수 없습니다.", "재시도", {
            model.requestFindNoteApi()
        }, "닫기", {})
    }
}
