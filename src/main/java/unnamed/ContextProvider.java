/*
 * Supplies an Android Context to callers through a single accessor method.
 */
package unnamed;

import android.content.Context;

public interface ContextProvider {
    Context getContext();
}
