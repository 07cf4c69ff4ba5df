/*
 * Calls WebMessageBridge.monmRegSkinSave and reads no message data.
 */
package unnamed

class MonmRegSkinSaveTask(
    private val callbackId: String
) : Runnable {
    override fun run() {
        WebMessageBridge.monmRegSkinSave()
    }
}
