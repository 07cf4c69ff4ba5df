/*
 * A sealed set of UI events, so a when over UiEvent needs no else branch. Dialog events carry
 * their button labels with the callbacks to run; the others carry memo button data, a scroll delta
 * or a position.
 */
package unnamed

sealed class UiEvent {
    class ContentEvent(val data: MemoBottomButtonUiData) : UiEvent()
    class KeyboardContentEvent(val data: MemoBottomButtonUiData, val keyboardShow: Boolean) : UiEvent()
    class DataEvent(val data: MemoBottomButtonUiData) : UiEvent()
    class TwoButtonDialogEvent(val msg: String, val okBtnName: String, val onOk: () -> Unit, val cancelBtnName: String, val onCancel: () -> Unit) : UiEvent()
    class OkDialogEvent(val msg: String, val okBtnName: String, val onOk: () -> Unit) : UiEvent()
    class ScrollEvent(val dy: Int) : UiEvent()
    class PositionEvent(val position: Int) : UiEvent()
}
