/*
 * IReacting that reads depth1 and depth2 from a string pair, while depths 3 and 4 and the param
 * fall back to the interface defaults.
 */
package unnamed

import kotlin.Pair

class ReactingInfoFromPair(
    private val pair: Pair<String, String>
): IReacting {
    override fun getReactingDepth1(): String = pair.first
    override fun getReactingDepth2(): String = pair.second
    override fun getReactingDepth3(): String = super.getReactingDepth3()
    override fun getReactingDepth4(): String = super.getReactingDepth4()
    override fun getReactingParam(): ReactingParam? = super.getReactingParam()
}
