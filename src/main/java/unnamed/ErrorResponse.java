/*
 * Immutable error payload; Gson maps the JSON keys message and code onto its two final fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ErrorResponse {

    @SerializedName("message")
    public final String message;

    @SerializedName("code")
    public final int code;

    public ErrorResponse(String message, int code) {
        this.message = message;
        this.code = code;
    }

}
