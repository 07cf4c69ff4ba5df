/*
 * No-op callback used with the stock login-fail dialog when there is no message.
 */
package unnamed

internal val LoginFailDefaultAction: () -> Unit = {}
