/*
 * logout() releases the login data, then clears the member info. The overload does that first,
 * then sends eventType on RxEventBus, with a null returnUrl sent as empty.
 */
package unnamed

/**
 * Ends the local login session: releases the stored login data (tokens, auth cookies) and the
 * member info. With an event type, the event is sent afterwards with the return URL as payload
 * (e.g. "LOGOUT_COMPLETED", received by the screens that reload after a logout).
 */
object SessionManager {

    @JvmStatic
    fun logout() {
        LoginFacade.releaseLoginData()
        UserInfoStore.setUserInfo(null)
    }

    @JvmStatic
    fun logout(eventType: String, returnUrl: String?) {
        logout()
        RxEventBus.get().send(eventType, returnUrl ?: "")
    }
}
