/*
 * Mall tab helpers; only the theme setter acts, and the advert lookups always report no advert
 * mall.
 */
package unnamed

class MallTabHelper {
    companion object {
        fun setThemeData(mall: DisplayMall, mode: String = "") {
            mall.setThemeMode(mode)
        }

        fun getAdvertMallId(mall: DisplayMall): String? = null

        @JvmStatic
        fun isAdvertMallTab(mall: DisplayMall): Boolean = false
    }
}
