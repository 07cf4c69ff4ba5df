/*
 * Turns auth state callbacks into a RemoteResult. An exception fails the result. A registered
 * state whose token is not expired completes the result with an AuthToken built from that state's
 * token, expiry and creation time.
 */
package unnamed;

public class AuthTokenListener implements AuthStateCallback {

    public final SyncClock authenticator;
    public final RemoteResult<AuthToken> resultSource;

    public AuthTokenListener(SyncClock authenticator, RemoteResult<AuthToken> resultSource){
        this.authenticator = authenticator;
        this.resultSource = resultSource;
    }

    @Override
    public boolean onException(Exception exception){
        resultSource.trySetException(exception);
        return true;
    }

    @Override
    public boolean onStateReached(AuthState state){
        // An unregistered or expired state returns false and leaves the result unset; true comes
        // only after the result is set or failed.
        if(state.isRegistered() != false && authenticator.isAuthTokenExpired(state) == false){
            AuthToken token = AuthToken.builder()
                    .setToken(state.getAuthToken())
                    .setTokenExpirationTimestamp(state.getExpiresInSecs())
                    .setTokenCreationTimestamp(state.getTokenCreationEpochInSecs())
                    .build();
            resultSource.setResult(token);
            return true;
        }
        return false;
    }
}
