/*
 * Receives a screen code for each screen shown and an action code for each button pressed.
 */
package unnamed

/**
 * Logging of the login screens, handed in by the host with the login fragment: a screen shown
 * ([show]) and a button pressed ([click]), each named by a fixed code such as "IDPWD_LOGIN".
 */
interface ReactingCallback {
    fun show(screen: String)

    fun click(action: String)
}
