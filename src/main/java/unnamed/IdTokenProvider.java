/*
 * Supplies an id and a token, both declared non-null.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface IdTokenProvider {
    @NonNull
    String getId();
    
    @NonNull
    String getToken();
}
