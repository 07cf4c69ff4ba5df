/*
 * Gson model that maps the JSON field guest_token to guestToken.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class GuestTokenResponse {
    @SerializedName("guest_token")
    public String guestToken;
}
