/*
 * Passes an autofill ID straight through to the given view structure, so callers do not touch the
 * ViewStructure call themselves.
 */
package unnamed;

import android.view.ViewStructure;
import android.view.autofill.AutofillId;

public final class AutofillHelper {
    public static void setAutofillId(ViewStructure structure, AutofillId id) {
        structure.setAutofillId(id);
    }
}
