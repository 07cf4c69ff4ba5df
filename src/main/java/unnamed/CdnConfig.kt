/*
 * Supplies the CDN domain from stored static data, which is null when that data is absent, plus a
 * fixed path prefix.
 */
package unnamed

class CdnConfig {
    companion object {
        @JvmStatic
        val appCdnDomain: String?
            get() = UserInfoStore.getStaticData()?.appCdnDomain

        @JvmStatic
        val pdCdnPrefixPath: String
            get() = "grocery"

    }

}
