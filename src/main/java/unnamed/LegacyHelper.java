/*
 * Wraps a Context, passing every call through to the base context unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

@Deprecated
public final class LegacyHelper extends ContextWrapper {
    public LegacyHelper(Context baseContext) {
        super(baseContext);
    }
}
