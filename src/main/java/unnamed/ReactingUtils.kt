package unnamed

/**
 * Helpers for the old (depth string) reacting logs.
 */
object ReactingUtils {

    /**
     * The first two depths as one area string, as [ReactingDepths] writes it: non-empty parts
     * joined with "|", spaces as "_" (e.g. "My Page", "Banner" gives "My_Page|Banner").
     */
    @JvmStatic
    fun getReactingDepthsConcat(depth1: String?, depth2: String?): String =
        ReactingDepths(depth1, depth2).toString(null)
}
