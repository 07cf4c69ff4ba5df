/*
 * Sealed base for url holders that only stores the url string.
 */
package unnamed

sealed class UrlSource(val url: String) {

}
