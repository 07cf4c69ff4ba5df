// Stand-in for Twitter Kit (com.twitter.sdk.android), which the registry does not serve; written
// from the app's callers.
package com.twitter.sdk.android.core.internal.oauth;

/** A guest session's bearer token and guest token. */
public class GuestAuthToken {
    private final String tokenType;
    private final String accessToken;
    private final String guestToken;

    /**
     * Keeps no creation time and has no isExpired, unlike Twitter Kit's token.
     */
    public GuestAuthToken(String tokenType, String accessToken, String guestToken) {
        this.tokenType = tokenType;
        this.accessToken = accessToken;
        this.guestToken = guestToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getGuestToken() {
        return guestToken;
    }
}
