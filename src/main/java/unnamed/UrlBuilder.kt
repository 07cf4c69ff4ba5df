/*
 * Builds the result in one StringBuilder pass over the pairs, with a flag choosing between "?" and
 * "&".
 */
package unnamed

/**
 * Appends query parameters to a URL as given: the arguments after the URL are key, value pairs
 * and are not encoded again (callers pass values they have encoded, e.g. the device model name).
 * The first parameter opens the query with "?" unless the URL already has one; a trailing key
 * without a value is ignored.
 */
object UrlBuilder {

    @JvmStatic
    fun appendParams(url: String, vararg keyValues: String?): String {
        val builder = StringBuilder(url)
        var hasQuery = url.contains('?')
        var i = 0
        // Stops before an unpaired last key, so three arguments give one pair.
        while (i + 1 < keyValues.size) {
            val key = keyValues[i]
            // A null or empty key skips its pair, and a null value appends as empty, so ("a",
            // null) gives a=.
            if (!key.isNullOrEmpty()) {
                builder.append(if (hasQuery) '&' else '?').append(key).append('=').append(keyValues[i + 1] ?: "")
                hasQuery = true
            }
            i += 2
        }
        return builder.toString()
    }
}
