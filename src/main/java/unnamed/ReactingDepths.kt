/*
 * Holds up to four depth labels, filled either by splitting a pipe-delimited string or from two
 * values followed by chained setters. toString joins them with "|" and turns spaces into
 * underscores, letting a caller override depths 2 to 4 for a single call. toIReacting exposes the
 * stored values through IReacting, with null read as an empty string.
 */
package unnamed

class ReactingDepths {

    val depth1: String?
    private val depth2: String?
    private var depth3: String? = null
    private var depth4: String? = null

    /**
     * |로 분리된 depth 문자열
     */
    constructor(depths: String?) {
        // A null input makes depthList null, and each depth then comes from safeGet on that null
        // list.
        val depthList = depths?.split("|")
        depth1 = depthList.safeGet(0)
        depth2 = depthList.safeGet(1)
        depth3 = depthList.safeGet(2)
        depth4 = depthList.safeGet(3)
    }

    /**
     * depth3 and depth4 stay null here until setDepth3 or setDepth4 is called.
     */
    constructor(depth1: String?, depth2: String?) {
        this.depth1 = depth1
        this.depth2 = depth2
    }

    /**
     * Returns this so it can be chained after the two-argument constructor.
     */
    fun setDepth3(depth3: String?): ReactingDepths {
        this.depth3 = depth3
        return this
    }

    fun setDepth4(depth4: String?): ReactingDepths {
        this.depth4 = depth4
        return this
    }

    fun toString(
        volatileDepth2: String? = null,
        volatileDepth3: String? = null,
        volatileDepth4: String? = null,
    ): String {
        // An override counts only when it is non-empty; null or "" falls back to the stored depth.
        val depth2Value =
            if (volatileDepth2.isNullOrEmpty()) depth2 else volatileDepth2
        val depth3Value =
            if (volatileDepth3.isNullOrEmpty()) depth3 else volatileDepth3
        val depth4Value =
            if (volatileDepth4.isNullOrEmpty()) depth4 else volatileDepth4

        // The space replacement runs on the joined string, so it affects depth1 too: an override
        // of "x y" for depth3 comes out as "x_y".
        return concatString(
            arrayOf(depth1, depth2Value, depth3Value, depth4Value), "|"
        ).replace(" ", "_")
    }

    /**
     * The per-call overrides of toString are not used here.
     */
    fun toIReacting() = object : IReacting {
        override fun getReactingDepth1(): String = this@ReactingDepths.depth1 ?: ""
        override fun getReactingDepth2(): String = this@ReactingDepths.depth2 ?: ""
        override fun getReactingDepth3(): String = this@ReactingDepths.depth3 ?: ""
        override fun getReactingDepth4(): String = this@ReactingDepths.depth4 ?: ""
    }
}
