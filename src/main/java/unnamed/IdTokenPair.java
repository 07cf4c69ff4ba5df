/*
 * Immutable `IdTokenProvider` that returns the id and token given to its constructor, unchanged
 * and possibly null.
 */
package unnamed;

public final class IdTokenPair implements IdTokenProvider {
    public final String id;
    public final String token;

    public IdTokenPair(String id, String token) {
        this.id = id;
        this.token = token;
    }

    @Override
    public final String getId() {
        return id;
    }

    @Override
    public final String getToken() {
        return token;
    }
}
