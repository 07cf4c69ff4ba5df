/*
 * Holds the static constants for sign-in: the profile and email scopes, plus two API descriptors,
 * each pairing a name with a client builder and a client key.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

public final class SignInConstants {

  public static final ClearcutApiOptions.ClientKey<SignInClient> signInClient = new ClearcutApiOptions.ClientKey<>();
  public static final ClearcutApiOptions.ClientKey<SignInClient> internalClient = new ClearcutApiOptions.ClientKey<>();
  public static final ClearcutApiOptions.ClientBuilder<SignInClient, SignInOptions> signInApiBuilder = new AuthClientBuilder();
  public static final ClearcutApiOptions.ClientBuilder<SignInClient, InternalSignInOptions> internalApiBuilder = new ApiClientBuilder();

  public static final Scope profileScope;
  public static final Scope emailScope;
  public static final ClearcutApiOptions<SignInOptions> signInApi;
  public static final ClearcutApiOptions<InternalSignInOptions> internalApi;

  static {
    profileScope = new Scope("profile");
    emailScope = new Scope("email");
    // The keys and builders get their values from field initializers that appear earlier in the
    // class, so they are already set when these descriptors are built, following Java's textual
    // static-initialization order.
    signInApi = new ClearcutApiOptions<>("SignIn.API", signInApiBuilder, signInClient);
    internalApi = new ClearcutApiOptions<>("SignIn.INTERNAL_API", internalApiBuilder, internalClient);
  }
}
