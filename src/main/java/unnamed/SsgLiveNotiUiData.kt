/*
 * Data for one notification row. Its button state sits outside the constructor so that it can
 * change after the row is built.
 */
package unnamed

import com.minolio.base.data.entity.BannerList

/**
 * One registered live notification: the banner it is for, the API that cancels it, and the state
 * of its button.
 */
data class SsgLiveNotiUiData(
    val apiUrl: String,
    val origin: BannerList
) {
    /**
     * Because this is declared in the body, equals, hashCode and copy ignore it, and a copy starts
     * again as CANCELABLE.
     */
    var btnState: ButtonState = ButtonState.CANCELABLE

    /**
     * [resId] is the button's left drawable (0: none), [dispTxt] its text.
     */
    enum class ButtonState(val resId: Int, val dispTxt: String) {
        /** The notification went out; the button is disabled. */
        CONFIRMED(0, "알림완료"),
        /** Registered and not sent yet; a click asks to cancel it. */
        CANCELABLE(0, "알림취소"),
        /** Cancelled by the user; the button no longer takes clicks. */
        CANCELED(0, "취소완료")
    }
}
