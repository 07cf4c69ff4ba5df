/*
 * IReacting backed by fixed depth values. depth1 is required, missing depths 2 to 4 read as empty
 * strings, and the param may stay null.
 */
package unnamed

class ReactingInfoFromDepths(
    private val depth1: String,
    private val depth2: String?,
    private val depth3: String?,
    private val depth4: String?,
    private val param: ReactingParam?
): IReacting {
    override fun getReactingDepth1(): String = depth1
    override fun getReactingDepth2(): String = depth2.orEmpty()
    override fun getReactingDepth3(): String = depth3.orEmpty()
    override fun getReactingDepth4(): String = depth4.orEmpty()
    override fun getReactingParam(): ReactingParam? = param
}
