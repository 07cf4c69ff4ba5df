/*
 * Builds https base URLs for two hosts by putting an environment prefix chosen from
 * AppPreferences.serverZone in front of the host name. Zones 1 to 4 get a prefix and any other
 * zone gets none. JvmName lets Java callers reach these as static methods on BaseUrlProvider.
 */
@file:JvmName("BaseUrlProvider")

package unnamed

fun getMobileBaseUrl() : String {
    val url: StringBuilder = StringBuilder("https://")
    when (AppPreferences.serverZone) {
        4 -> url.append("dev-")
        1 -> url.append("stg-")
        2 -> url.append("qa-")
        3 -> url.append("qaonly-")
    }
    url.append("m.apps.shop.example")
    return url.toString()
}

fun getMemberBaseUrl() : String {
    val url: StringBuilder = StringBuilder("https://")
    when (AppPreferences.serverZone) {
        4 -> url.append("dev-")
        1 -> url.append("stg-")
        // Zones 2 and 3 share the qa- prefix here, while the mobile host gives zone 3 its own
        // prefix.
        2,
        3 -> url.append("qa-")
    }
    url.append("member.shop.example")
    return url.toString()
}
