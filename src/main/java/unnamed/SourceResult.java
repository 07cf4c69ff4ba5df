/*
 * Function object named internal.logger that wraps an EventSink and exposes log, silent and
 * unmonitored members. The silent and unmonitored members each get their own log member, built
 * with different flags. Invoking the object itself returns JsValue.EMPTY.
 */
package unnamed;

import java.util.List;

public final class SourceResult extends BaseFunction {
    public final EventSink logger;

    public SourceResult(EventSink logger) {
        super("internal.logger");
        this.logger = logger;
        this.members.put("log", new LogFunction(this, false, true));
        this.members.put("silent", new SilentLoggerFunction(this, "silent"));
        ((BaseFunction)this.members.get("silent")).setMember("log", new LogFunction(this, true, true));
        this.members.put("unmonitored", new UnmonitoredLoggerFunction(this, "unmonitored"));
        ((BaseFunction)this.members.get("unmonitored")).setMember("log", new LogFunction(this, false, false));
    }

    public static EventSink getLogger(SourceResult loggerFunction) {
        return loggerFunction.logger;
    }

    @Override
    public final JsValue invoke(EvalContext context, List args) {
        return JsValue.EMPTY;
    }
}
