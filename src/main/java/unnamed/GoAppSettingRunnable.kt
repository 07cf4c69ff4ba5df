/*
 * Runnable whose run just calls WebMessageBridge.goAppSetting with no arguments.
 */
package unnamed

class GoAppSettingRunnable(val param: String) : Runnable {
    override fun run() {
        WebMessageBridge.goAppSetting()
    }
}
