/*
 * Exposes a script-callable function named "internal.eventLogger". It evaluates three arguments
 * (event name, timestamp, parameters) and records them as one entry in the WadTracker.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class EventLoggerFunction extends BaseFunction {
    public final WadTracker eventLogger;

    public EventLoggerFunction(WadTracker eventLogger) {
        super("internal.eventLogger");
        this.eventLogger = eventLogger;
    }

    @Override
    public final JsValue invoke(EvalContext evaluationContext, List parameters) {
        // The count is checked before any argument is evaluated, so a wrong count records nothing.
        ArgumentValidator.checkArgumentCount(name, 3, parameters);
        String eventName = evaluationContext.evaluate((JsValue) parameters.get(0)).getString();
        long eventTimestamp = (long) ArgumentValidator.toInteger(evaluationContext.evaluate((JsValue) parameters.get(1)).getNumber());
        JsValue eventParams = evaluationContext.evaluate((JsValue) parameters.get(2));
        // A third argument that is not a JsonMap becomes an empty map instead of an error.
        Map params = eventParams instanceof JsonMap ? ArgumentValidator.toMap((JsonMap) eventParams) : new HashMap<>();
        this.eventLogger.addEntry(eventName, eventTimestamp, params);
        return JsValue.UNDEFINED;
    }
}
