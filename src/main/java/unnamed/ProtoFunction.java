/*
 * User-defined function value for an interpreter. It keeps parameter names, body statements and
 * the defining EvalContext, and call runs the body in a new child of that context.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ProtoFunction extends BaseFunction {
    public final List argNames;
    public final List bodyStatements;
    public EvalContext environment;

    public ProtoFunction(ProtoFunction protoFunction) {
        super(protoFunction.name);
        // Both lists are copied into new ArrayLists, but the elements and the environment are
        // shared with the source.
        this.argNames = new ArrayList(protoFunction.argNames.size());
        this.argNames.addAll(protoFunction.argNames);
        this.bodyStatements = new ArrayList(protoFunction.bodyStatements.size());
        this.bodyStatements.addAll(protoFunction.bodyStatements);
        this.environment = protoFunction.environment;
    }

    public ProtoFunction(String name, List args, List body, EvalContext environment) {
        super(name);
        this.argNames = new ArrayList();
        this.environment = environment;
        if (!args.isEmpty()) {
            Iterator iterator = args.iterator();
            while (iterator.hasNext()) {
                // Each arg must be a JsValue, and its string form becomes the parameter name; any
                // other object throws ClassCastException.
                this.argNames.add(((JsValue) iterator.next()).asString());
            }
        }
        this.bodyStatements = new ArrayList(body);
    }

    @Override
    public final JsValue call(EvalContext evalContext, List args) {
        // The child comes from the captured environment, not the caller's, so names resolve
        // lexically. Arguments are still resolved in the caller's evalContext before binding.
        EvalContext child = this.environment.child();
        // bind parameters; missing arguments become UNDEFINED
        for (int i = 0; i < this.argNames.size(); i++) {
            // Arguments beyond the parameter count are never resolved.
            if (i < args.size()) {
                child.define((String) this.argNames.get(i), evalContext.resolve((JsValue) args.get(i)));
            } else {
                child.define((String) this.argNames.get(i), JsValue.UNDEFINED);
            }
        }
        Iterator iterator = this.bodyStatements.iterator();

        while (iterator.hasNext()) {
            JsValue statement = (JsValue) iterator.next();
            JsValue resolve = child.resolve(statement);
            // a special value is resolved once more
            if (resolve instanceof JsSpecialValue) {
                // The special value itself is resolved; the statement is not evaluated again.
                resolve = child.resolve(resolve);
            }
            // The first statement that resolves to a JsReturnValue ends the call with its wrapped
            // value, and running past the last statement returns UNDEFINED.
            if (resolve instanceof JsReturnValue) {
                return ((JsReturnValue) resolve).getValue();
            }
        }
        return JsValue.UNDEFINED;
    }

    @Override
    public final JsValue copy() {
        return new ProtoFunction(this);
    }

}
