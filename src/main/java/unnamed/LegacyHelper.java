package unnamed;

import android.content.Context;

@Deprecated
public final class LegacyHelper extends ContextHolder {
    public LegacyHelper(Context baseContext) {
        super(baseContext);
    }
}
