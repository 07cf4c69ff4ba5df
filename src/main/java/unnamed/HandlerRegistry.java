/*
 * Routes special script values to the handler registered for their command name and returns every
 * other value unchanged. The constructor registers seven built-in handlers, each under the string
 * form of every command id it lists. dispatch looks the value's name up in that map and falls back
 * to a shared handler when no entry matches.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class HandlerRegistry {
    public final Map handlersByName;
    public final FallbackHandler fallbackHandler = new FallbackHandler();

    public HandlerRegistry() {
        HashMap hashMap = new HashMap();
        this.handlersByName = hashMap;
        register(new ComparisonHandler());
        register(new ControlHandler());
        register(new FunctionHandler());
        register(new LogicHandler());
        register(new MathHandler());
        register(new ObjectHandler());
        register(new VariableHandler());
    }

    /**
     * Because put replaces, an id listed by two handlers ends up bound to whichever was registered
     * last.
     */
    public final void register(CommandHandler handler) {
        Iterator it = handler.commands.iterator();
        while (it.hasNext()) {
            this.handlersByName.put(((Command) it.next()).getId().toString(), handler);
        }
    }

    public final JsValue dispatch(EvalContext evalContext, JsValue jsValue) {
        // A null context is rejected before any lookup, even for values that would be returned as
        // is.
        ArgumentValidator.checkNotNull(evalContext);
        if (jsValue instanceof JsSpecialValue) {
            JsSpecialValue jsSpecialValue = (JsSpecialValue) jsValue;
            ArrayList arguments = jsSpecialValue.getArguments();
            String name = jsSpecialValue.getName();
            // Commands without a registered handler go to the fallback handler.
            return (this.handlersByName.containsKey(name) ? (CommandHandler) this.handlersByName.get(name) : this.fallbackHandler).evaluate(name, evalContext, arguments);
        }
        // Values that are not special are already evaluated, so they pass through untouched.
        return jsValue;
    }
}
