/*
 * Validates a custom event's name and properties, logging a warning and stopping if either check
 * fails. The name is then passed through ensureBrazeFieldLength and used with the properties to
 * build the event. A blocked name takes its result from sdk.udm.d().m(), and any other name from
 * sdk.udm.l(). Only a true result from that step publishes a bo.app.e0 record.
 */
package unnamed

import kotlin.jvm.internal.Ref
import unnamed.BrazeLogger.Priority.W
import unnamed.BrazeLogger.brazelog

internal class LogCustomEventAction(
    private val eventName: String?,
    private val sdk: SdkInstanceProvider,
    private val properties: CustomEventProperties?
) : () -> Unit {
    override fun invoke() {
        // The warning messages hold this reference rather than a copy of the name, so they read
        // its current value when the log text is built.
        val eventNameRef = Ref.ObjectRef<String?>().apply { element = eventName }

        if (!isValidLogCustomEventInput(eventName, sdk.udm.d())) {
            sdk.brazelog(W, message = CustomEventNameInvalidMessage(eventNameRef))
            return
        }
        // Null properties pass this check, because only an explicit isInvalid value of true stops
        // the event.
        if (properties?.isInvalid == true) {
            sdk.brazelog(W, message = CustomEventPropertiesInvalidMessage(eventNameRef))
            return
        }
        eventNameRef.element = ensureBrazeFieldLength(eventNameRef.element)
        bo.app.j.h.a(eventNameRef.element, properties)?.let { event ->
            val published = if (sdk.isBlockedEvent(eventNameRef.element)) {
                sdk.udm.d().m()
            } else {
                sdk.udm.l().a(event)
            }
            if (published) {
                sdk.udm.k().a(bo.app.e0(eventNameRef.element, properties, event))
            }
        }
    }
}
