/*
 * Platform feature enum whose single constant reports a fixed share action string and the minimum
 * version given to its constructor.
 */
package unnamed

enum class FacebookShareAction(private val minVersion: Int) : PlatformFeature {
    SHARE_STORY_ASSET(20170417)
    ;

    override fun getAction(): String {
        return "com.facebook.platform.action.request.SHARE_STORY"
    }

    override fun getMinVersion(): Int {
        return minVersion
    }
}
