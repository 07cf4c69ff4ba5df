package unnamed;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

/** TokenResult contains a token, along with its creation and expiration timestamps. */
@AutoValue
public abstract class TokenResult {

    /** The token. */
    public abstract @NonNull String getToken();

    /** The timestamp when the token was generated. */
    public abstract @NonNull long getTokenCreationTimestamp();

    /** The timestamp when the token will expire. */
    public abstract @NonNull long getTokenExpirationTimestamp();

    /**
     * Converts this object to a {@link TokenResult.Builder}, pre-populated with the values of
     * this object's fields.
     */
    public abstract @NonNull Builder toBuilder();

    /** Returns a new instance of a {@link TokenResult.Builder}. */
    public static @NonNull Builder builder() {
        // AutoValue generates this builder; build() throws IllegalStateException if the token or
        // either timestamp was never set, since primitive longs have no unset default.
        return new AutoValue_TokenResult.Builder();
    }

    /** Builder class for creating instances of {@link TokenResult}. */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract @NonNull Builder setToken(@NonNull String value);

        /**
         * A primitive long, so the builder cannot hold null here; a missing value is caught only
         * by build().
         */
        public abstract @NonNull Builder setTokenCreationTimestamp(
                long value);

        /**
         * Nothing checks this against the creation timestamp, so an expiry earlier than creation
         * is accepted.
         */
        public abstract @NonNull Builder setTokenExpirationTimestamp(
                long value);


        /** Builds a new TokenResult instance with all the previously set field values. */
        public abstract @NonNull TokenResult build();
    }
}
