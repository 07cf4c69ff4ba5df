/*
 * Returns null for null input; otherwise returns what bo.app.b3.a gives for the string and
 * udm.l().
 */
package unnamed

internal fun SdkInstanceProvider.deserializeInAppMessageString(inAppMessageString: String?): InAppMessage? =
    inAppMessageString?.let { bo.app.b3.a(it, udm.l()) }
