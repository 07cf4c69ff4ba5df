/*
 * Checks the login state and, when needed, opens the login screen through the screen-stack helper
 * with a bundle of options. isLogin returns true at once when LoginFacade reports a login.
 * Otherwise it opens the screen with no callback and returns false. showLogin opens the screen
 * every time and requires a callback. Both paths go through openLoginScreen, which builds the
 * bundle and passes it along with the application's current activity context.
 */
package unnamed

import unnamed.FragmentManagerUtils as ScreenStack

import android.os.Bundle

import com.minolio.base.SsgApplication

object LoginHelper {
    @JvmStatic
    @JvmOverloads
    fun isLogin(
        isAdultYn: Boolean? = null,
        useTargetPopup: Boolean? = true,
        itemOrdType: String? = null,
        closeEventListener: CloseEventListener? = null
    ): Boolean {
        return if (LoginFacade.isLogin()) {
            true
        } else {
            openLoginScreen(isAdultYn, useTargetPopup, itemOrdType, closeEventListener, null)
            false
        }
    }

    @JvmStatic
    @JvmOverloads
    fun showLogin(
        isAdultYn: Boolean? = null,
        useTargetPopup: Boolean? = true,
        itemOrdType: String? = null,
        closeEventListener: CloseEventListener? = null,
        loginCallback: LoginCallback
    ) {
        openLoginScreen(isAdultYn, useTargetPopup, itemOrdType, closeEventListener, loginCallback)
    }

    private fun openLoginScreen(
        isAdultYn: Boolean?,
        useTargetPopup: Boolean?,
        itemOrdType: String?,
        closeEventListener: CloseEventListener?,
        loginCallback: LoginCallback?
    ) {
        // A null adult flag stays null here instead of becoming the string "null".
        val bundle: Bundle = LoginBundleFactory.createLoginBundle(isAdultYn?.toString() ?: null, itemOrdType)
        // A null useTargetPopup is stored as "true", the same as the public default, and false is
        // stored as "false".
        val isUseTargetPopup = useTargetPopup?.toString() ?: "true"
        bundle.putString("useTargetPopup", isUseTargetPopup)
        ScreenStack.showLoginScreen(
            SsgApplication.sActivityContext,
            closeEventListener,
            bundle,
            loginCallback
        )
    }
}
