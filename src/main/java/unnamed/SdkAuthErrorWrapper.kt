/*
 * Exposes the wrapped object's code, reason, request time, signature and user id as properties,
 * reading each one anew on every access; toString defers to the wrapped object too.
 */
package unnamed

import app.core.t4

data class SdkAuthErrorWrapper(private val sdkAuthError: t4) {
	val errorCode: Int get() = sdkAuthError.c()
	val errorReason: String get() = sdkAuthError.d()
	val requestInitiationTime: Long? get() = sdkAuthError.b().j()
	val signature: String get() = sdkAuthError.b().k()
	val userId: String get() = sdkAuthError.b().a()

	override fun toString(): String = sdkAuthError.toString()
}
