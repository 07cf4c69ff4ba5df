/*
 * Adds the im-test=app parameter to image URLs on the listed CDN hosts when
 * AppPreferences2.isImgTest is on. It joins with & or ? depending on whether a query exists;
 * otherwise src is returned unchanged.
 */
package unnamed

object ImageUrlUtil {

    /**
     * Substring match, so the host text may appear anywhere in the URL.
     */
    @JvmStatic
    fun checkDomain(url: String) = url.contains("item.cdn.example")
            || url.contains("static.cdn.example")
            || url.contains("ui.cdn.example")
            || url.contains("ucc.cdn.example")
            || url.contains("img.cdn.example")

    @JvmStatic
    fun getImgUrlOptimizeText(src: String): String {
        return if (AppPreferences2.isImgTest() && checkDomain(src)) {
            if (src.contains("?")) {
                src + "&im-test=app"
            } else {
                "$src?im-test=app"
            }
        } else src
    }
}
