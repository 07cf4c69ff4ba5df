/*
 * Declares a float-to-text formatter contract plus three label placement constants, valued 0 to 2.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface AxisValueFormatter {
    public static final int LABEL_FLOATING       = 0;
    public static final int LABEL_WITHIN_BOUNDS  = 1;
    public static final int LABEL_GONE           = 2;

    @NonNull
    String getFormattedValue(float value);
}
