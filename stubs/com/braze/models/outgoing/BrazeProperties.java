// Stand-in for the Braze Android SDK's com.braze.models.outgoing.BrazeProperties; written from the
// app's caller BrazeManager: a custom event's properties, made from a JSON object.
package com.braze.models.outgoing;

import org.json.JSONObject;

public class BrazeProperties {
    private final JSONObject properties;

    public BrazeProperties() {
        this(new JSONObject());
    }

    public BrazeProperties(JSONObject properties) {
        this.properties = properties != null ? properties : new JSONObject();
    }

    public JSONObject forJsonPut() {
        return properties;
    }
}
