/*
 * Binds a listener by storing it in the target EvalContext under a fixed key, then returns that
 * same context.
 */
package unnamed;

public final class ListenerBinder implements ValueBinding {

    public final String key;
    public final EvalContext target;

    public ListenerBinder(EvalContext target, String key) {
        this.target = target;
        this.key = key;
    }

    @Override
    public final EvalContext registerListener(JsValue listener) {
        this.target.put(this.key, listener);
        return this.target;
    }
}
