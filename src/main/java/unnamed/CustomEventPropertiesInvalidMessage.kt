/*
 * Builds the warning for invalid custom event properties, reading the event name from a shared
 * reference only when the message is invoked.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal class CustomEventPropertiesInvalidMessage(
    private val eventName: Ref.ObjectRef<String?>
) : () -> String {
    override fun invoke() = "Custom event with name ${eventName.element} logged with invalid properties. " +
        "Not logging custom event to Braze."
}
