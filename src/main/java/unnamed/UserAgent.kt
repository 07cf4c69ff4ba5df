/*
 * Holds a process-wide custom user agent string, which is null until it is set.
 */
package unnamed

object UserAgent {

    @Volatile
    private var customUserAgent: String? = null

    @JvmStatic
    fun getCustomUserAgent(): String? = customUserAgent

    @JvmStatic
    fun setCustomUserAgent(value: String) {
        customUserAgent = value
    }

    /**
     * 유니티 앱인지 체크
     *
     * @return 유니티 앱이면 true
     */
    @JvmStatic
    fun isUnityApp(): Boolean {
        // Reading the volatile field once into a local means the null check and startsWith both
        // see the same value.
        val ua = customUserAgent
        return ua != null && ua.startsWith("Unity.")
    }
}
