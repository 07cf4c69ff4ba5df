package unnamed

/**
 * the type of share camera effect action.
 */
enum class ShareCameraEffectType(private val minVersion: Int) : ShareActionSpec {

    /**
     * This value is what getMinVersion returns for the action.
     */
    SHARE_CAMERA_EFFECT(20170417);

    override fun getAction(): String {
        return "com.facebook.platform.action.request.CAMERA_EFFECT"
    }

    override fun getMinVersion(): Int {
        return minVersion
    }
}
