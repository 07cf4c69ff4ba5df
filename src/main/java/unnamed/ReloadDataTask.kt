/*
 * Calls reloadData with a fixed empty argument, where ReloadDeliveryTask passes deliveryLayerYn
 * instead.
 */
package unnamed

class ReloadDataTask(
    private val callbackId: String
) : Runnable {
    override fun run() {
        WebMessageBridge.reloadData("")
    }
}
