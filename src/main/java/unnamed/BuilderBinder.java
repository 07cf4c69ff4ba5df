/*
 * Creates a fresh child of the held EvalContext on every build call and binds the given JsValue in
 * it under the stored eventName.
 */
package unnamed;

public final class BuilderBinder implements EvalContextFactory {
    public final EvalContext builder;
    public final String eventName;

    public BuilderBinder(EvalContext evalContext, String eventName) {
        this.builder = evalContext;
        this.eventName = eventName;
    }

    @Override
    public final EvalContext build(JsValue jsValue) {
        EvalContext child = this.builder.createChild();
        child.setVariable(this.eventName, jsValue);
        return child;
    }
}
