/*
 * No-op callback used with the dialog showing the server's login-fail message.
 */
package unnamed

internal val LoginFailDismissAction: () -> Unit = {}
