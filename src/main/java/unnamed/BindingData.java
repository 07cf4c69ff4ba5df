/*
 * Holds, in final fields, a name and a parameter map that Gson fills from the JSON keys
 * binding_values and name.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class BindingData {
    @SerializedName("binding_values")
    public final ParamMap bindingValues;

    @SerializedName("name")
    public final String name;

    public BindingData(ParamMap bindingValues, String name) {
        this.bindingValues = bindingValues;
        this.name = name;
    }
}
