/*
 * Immutable value holding five nullable fields behind the AbstractInstallationResponse getters:
 * uri, fid, refresh token, auth token and response code. Instances come from the constructor or
 * from Builder. toBuilder copies an instance into a fresh Builder, so a caller can change some
 * fields and build a new object while the first one keeps its values. equals and hashCode cover
 * the same five fields, which keeps them consistent for hash-based collections.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class InstallationResponse extends AbstractInstallationResponse {

  public final String uri;

  public final String fid;

  public final String refreshToken;

  public final AuthToken authToken;

  public final AbstractInstallationResponse.ResponseCode responseCode;

  /**
   * Stores each argument as given without checks, so any or all fields may be null.
   */
  public InstallationResponse(@Nullable String uri, @Nullable String fid, @Nullable String refreshToken, @Nullable AuthToken authToken, @Nullable AbstractInstallationResponse.ResponseCode responseCode) {
    this.uri = uri;
    this.fid = fid;
    this.refreshToken = refreshToken;
    this.authToken = authToken;
    this.responseCode = responseCode;
  }

  @Nullable
  @Override
  public String getUri() {
    return uri;
  }

  @Nullable
  @Override
  public String getFid() {
    return fid;
  }

  @Nullable
  @Override
  public String getRefreshToken() {
    return refreshToken;
  }

  @Nullable
  @Override
  public AuthToken getAuthToken() {
    return authToken;
  }

  @Nullable
  @Override
  public AbstractInstallationResponse.ResponseCode getResponseCode() {
    return responseCode;
  }

  @Override
  public String toString() {
    return "InstallationResponse{"
        + "uri=" + uri + "" + fid + ", "
        + "refreshToken=" + refreshToken + ", "
        + "authToken=" + authToken + ", "
        + "responseCode=" + responseCode
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any AbstractInstallationResponse, not only this class, and reads the other side
    // through its getters, so a different subclass holding equal values compares equal.
    if (o instanceof AbstractInstallationResponse) {
      AbstractInstallationResponse that = (AbstractInstallationResponse) o;
      // A field pair matches when both are null or when this side's equals returns true; a null
      // field never matches a non-null one.
      return ((this.uri == null) ? (that.getUri() == null) : this.uri.equals(that.getUri()))
          && ((this.fid == null) ? (that.getFid() == null) : this.fid.equals(that.getFid()))
          && ((this.refreshToken == null) ? (that.getRefreshToken() == null) : this.refreshToken.equals(that.getRefreshToken()))
          && ((this.authToken == null) ? (that.getAuthToken() == null) : this.authToken.equals(that.getAuthToken()))
          && ((this.responseCode == null) ? (that.getResponseCode() == null) : this.responseCode.equals(that.getResponseCode()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and then XORs in each field's hash in declaration order, with null
    // counting as 0; with all five fields null the result is 1000003 to the fifth power, wrapped
    // to int.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (uri == null) ? 0 : uri.hashCode();
    h$ *= 1000003;
    h$ ^= (fid == null) ? 0 : fid.hashCode();
    h$ *= 1000003;
    h$ ^= (refreshToken == null) ? 0 : refreshToken.hashCode();
    h$ *= 1000003;
    h$ ^= (authToken == null) ? 0 : authToken.hashCode();
    h$ *= 1000003;
    h$ ^= (responseCode == null) ? 0 : responseCode.hashCode();
    return h$;
  }

  @Override
  public AbstractInstallationResponse.Builder toBuilder() {
    // The Builder copy constructor reads this object's getters, so the builder starts out holding
    // the same five values.
    return new InstallationResponse.Builder(this);
  }

  /**
   * Mutable companion whose setters return the builder itself for chaining; fields left unset stay
   * null, and build passes them straight to the constructor.
   */
  public static final class Builder extends AbstractInstallationResponse.Builder {
    public String uri;
    public String fid;
    public String refreshToken;
    public AuthToken authToken;
    public AbstractInstallationResponse.ResponseCode responseCode;
    public Builder() {
    }

    /**
     * Copies through the abstract getters, so any AbstractInstallationResponse can seed the
     * builder.
     */
    public Builder(AbstractInstallationResponse source) {
      this.uri = source.getUri();
      this.fid = source.getFid();
      this.refreshToken = source.getRefreshToken();
      this.authToken = source.getAuthToken();
      this.responseCode = source.getResponseCode();
    }

    @Override
    public AbstractInstallationResponse.Builder setUri(String uri) {
      this.uri = uri;
      return this;
    }
    @Override
    public AbstractInstallationResponse.Builder setFid(String fid) {
      this.fid = fid;
      return this;
    }
    @Override
    public AbstractInstallationResponse.Builder setRefreshToken(String refreshToken) {
      this.refreshToken = refreshToken;
      return this;
    }
    @Override
    public AbstractInstallationResponse.Builder setAuthToken(AuthToken authToken) {
      this.authToken = authToken;
      return this;
    }
    @Override
    public AbstractInstallationResponse.Builder setResponseCode(AbstractInstallationResponse.ResponseCode responseCode) {
      this.responseCode = responseCode;
      return this;
    }
    @Override
    public AbstractInstallationResponse build() {
      return new InstallationResponse(
          this.uri,
          this.fid,
          this.refreshToken,
          this.authToken,
          this.responseCode);
    }

  }

}
