/*
 * Stores only the application-level Context of the Context it is given, and rejects a null
 * argument or a null application context before storing.
 */
package unnamed;

import android.content.Context;

/**
 * 儲存 Context。<br>
 *     僅儲存 ApplicationContext。
 */
public final class ApplicationContextHolder {
    public final Context applicationContext;

    public ApplicationContextHolder(Context context) {
        Preconditions2.checkNotNull(context);
        Context applicationContext = context.getApplicationContext();
        Preconditions2.checkNotNull(applicationContext);
        this.applicationContext = applicationContext;
    }
}
