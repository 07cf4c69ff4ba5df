/*
 * A single shared object that supplies the SDK initialization log text.
 */
package unnamed

internal object SdkInitializingMessage : () -> String {
    override fun invoke(): String = "Braze SDK Initializing"
}
