/*
 * Reports a feature check that ignores its callback and always answers true.
 */
package unnamed

class BridgeFeatures {
    companion object {
        fun isBasicSet(bridgeCallback: BridgeCallback): Boolean {
            return true
        }
    }
}
