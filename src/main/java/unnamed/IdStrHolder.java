package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Model for serializing a {@code idStr}.
 */
@SuppressWarnings("unused")
public class IdStrHolder {
    /**
     * Gson reads and writes this field under the JSON key "id_str".
     */
    @SerializedName("id_str")
    public final String idStr;

    public IdStrHolder(String idStr) {
        this.idStr = idStr;
    }
}
