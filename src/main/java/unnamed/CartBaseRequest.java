/*
 * Holds one JSON body built by the caller for a cart request, and passes it to the shared body
 * builder when getRequestParam is called.
 */
package unnamed;

import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;

/**
 * Base of the cart requests (ReqCartSave, ReqDrctPurch): the caller hands the whole request body
 * (items, infloSiteNo, ...) through setJsonObject; getRequestParam wraps it with the common
 * parameters as the other requests' bodies are.
 */
public abstract class CartBaseRequest<T> extends BaseNetRequest<T> {

    private JsonObject jsonObject;

    @SuppressWarnings("unchecked")
    public T setJsonObject(JsonObject jsonObject) {
        this.jsonObject = jsonObject;
        // Returns this as T so calls chain on the concrete request type. The unchecked cast holds
        // only when T is that subclass.
        return (T) this;
    }

    public JsonObject getJsonObject() {
        return jsonObject;
    }

    public JsonObject getRequestParam() {
        // If setJsonObject was never called, null goes to buildRequestBody.
        return buildRequestBody(jsonObject);
    }
}
