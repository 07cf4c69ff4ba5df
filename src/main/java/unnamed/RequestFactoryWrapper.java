/*
 * Builds each request by calling copy() on a template EvalContext and putting the given JsValue
 * under the fixed name on the result.
 */
package unnamed;

public final class RequestFactoryWrapper implements RequestFactory {
    public final EvalContext builder;
    public final String name;

    public RequestFactoryWrapper(EvalContext builder, String name) {
        this.builder = builder;
        this.name = name;
    }

    @Override
    public final EvalContext createRequest(JsValue jsValue) {
        EvalContext request = this.builder.copy();
        request.put(this.name, jsValue);
        return request;
    }
}
