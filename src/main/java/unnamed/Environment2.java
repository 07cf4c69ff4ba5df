/*
 * Function object registered under the name internal.remoteConfig, whose getValue entry reads from
 * the given PropertyStore; featureId is not stored.
 */
package unnamed;

import java.util.List;

public final class Environment2 extends BaseFunction {
    public final PropertyStore remoteConfigApi;

    public Environment2(String featureId, PropertyStore remoteConfigApi) {
        super("internal.remoteConfig");
        this.remoteConfigApi = remoteConfigApi;

        functions.put("getValue", new GetValueFunction(this, "getValue", remoteConfigApi));
    }

    @Override
    public final JsValue call(EvalContext evalContext, List arg) {
        // Calling the object itself yields undefined; values come only through the getValue entry.
        return JsValue.UNDEFINED;
    }

}
