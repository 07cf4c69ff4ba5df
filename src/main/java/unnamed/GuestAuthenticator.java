/*
 * OkHttp authenticator that answers an authentication failure by refreshing a guest session and
 * replaying the request once. Control passes from authenticate to buildRetryRequest, which gives
 * up if a retry already happened. Otherwise it rebuilds the old session from the failed request's
 * headers, asks GuestSessionStore for a refreshed session, and copies the request with the new
 * token applied by GuestRequestHelper.
 */
package unnamed;

import com.twitter.sdk.android.core.internal.oauth.GuestAuthToken;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public class GuestAuthenticator implements Authenticator {

    public final GuestSessionStore guestAuthStore;

    public GuestAuthenticator(GuestSessionStore guestSessionStore) {
        this.guestAuthStore = guestSessionStore;
    }

    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        return buildRetryRequest(response);
    }

    public boolean hasRetryBudget(Response response) {
        // The count starts at 1 for the current response. For example, the first failure has no
        // prior response, giving 1 and a retry. A failure of that retried request has one prior
        // response, giving 2 and no retry.
        int responseCount = 1;
        while((response = response.priorResponse()) != null) {
            responseCount++;
        }
        return responseCount < 2;
    }

    public GuestSession extractGuestToken(Response response) {
        final Headers headers = response.request().headers();
        final String authorizationValue = headers.get("Authorization");
        final String guestTokenValue = headers.get("x-guest-token");

        if (authorizationValue != null && guestTokenValue != null) {
            final GuestAuthToken guestAuthToken = new GuestAuthToken(
                    "bearer", authorizationValue.replace("bearer ",""), guestTokenValue);
            return new GuestSession(guestAuthToken);
        }

        // Null when either header is absent; buildRetryRequest still passes it on to
        // refreshCurrentSession.
        return null;
    }

    public Request buildRetryRequest(Response response) {
        if (!hasRetryBudget(response)) {
            return null;
        }
        final AuthSession session = guestAuthStore.refreshCurrentSession(extractGuestToken(response));
        final GuestAuthToken freshGuestTokenValue = session == null ? null : (GuestAuthToken)session.getAuthToken();
        // Under OkHttp's Authenticator contract, returning null means no retry is attempted.
        return freshGuestTokenValue != null ? withGuestToken(response.request(), freshGuestTokenValue) : null;
    }

    public Request withGuestToken(Request request, GuestAuthToken authToken) {
        Request.Builder requestBuilder = request.newBuilder();
        GuestRequestHelper.applyGuestToken(requestBuilder, authToken);
        return requestBuilder.build();
    }

}
