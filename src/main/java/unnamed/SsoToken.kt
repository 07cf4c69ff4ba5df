/*
 * Parses a five-field text into a token holder, keeping the last two fields as char arrays rather
 * than strings. The two getters simply return the app number and the package name.
 */
package unnamed

/**
 * A login token that another app of the group sent (SsoTokenManager keeps them by serverZone and
 * pkgName). The text form is the sender's (SsoTokenManager.sendLoginToken): five fields joined by
 * "§§" in the order pkgName, appNo, serverZone, refresh token, auth token.
 * [token] is the refresh token and [secret] the auth token (LoginFragment passes them to
 * SsoTokenData in that order); [loginType] is the sending app's number, which the one-touch
 * screen compares with mobilAppNo.
 */
class SsoToken(
    val pkgName: String,
    val appNo: String,
    val serverZone: Int,
    val token: CharArray,
    val secret: CharArray,
) {
    val loginType: String get() = appNo

    val appName: String get() = pkgName

    companion object {
        private const val SEPARATOR = "\u00a7\u00a7"

        /** Null when [data] is null or not five fields with a numeric server zone. */
        @JvmStatic
        fun parse(data: String?): SsoToken? {
            // split yields one field more than the number of separators, so a field that itself
            // contains the separator pushes the count past five and the text is refused.
            val fields = data?.split(SEPARATOR) ?: return null
            if (fields.size != 5) return null
            // For example, with five fields but a third field of "x", the result is null.
            val serverZone = fields[2].toIntOrNull() ?: return null
            return SsoToken(fields[0], fields[1], serverZone, fields[3].toCharArray(), fields[4].toCharArray())
        }

        /** The same as [parse]. */
        @JvmStatic
        fun from(data: String?): SsoToken? = parse(data)
    }
}
