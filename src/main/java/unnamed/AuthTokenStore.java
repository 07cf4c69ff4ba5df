/*
 * Declares storage for Authenticator credentials: read them, set their scopes, or clear them.
 */
package unnamed;

import java.util.Set;

public interface AuthTokenStore {

    public void clearCredentials();
    public void setScopes(Set scopes);
    public Authenticator.Credentials getCredentials();
}
