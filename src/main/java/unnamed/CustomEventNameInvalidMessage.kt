/*
 * Builds the warning for an invalid custom event name, reading the name from a shared reference
 * only when the message is invoked.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal class CustomEventNameInvalidMessage(
    private val eventName: Ref.ObjectRef<String?>
) : () -> String {
    override fun invoke() = "Logged custom event with name ${eventName.element} was invalid. " +
        "Not logging custom event to Braze."
}
