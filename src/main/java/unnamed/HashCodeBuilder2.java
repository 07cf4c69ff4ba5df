/*
 * Accumulates a hash code 31-style: each add call folds one value into result, and hash() returns
 * the running total.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

public class HashCodeBuilder2 {

    public static int MULTIPLIER = 31;
    public int result = 1;

    @RecentlyNonNull
    public HashCodeBuilder2 addObject(@Nullable Object object) {
        // Null contributes 0; starting from 1, adding an object whose hash is 5 gives 31*1+5 = 36.
        this.result = MULTIPLIER * this.result + (object == null ? 0 : object.hashCode());
        return this;
    }

    @RecentlyNonNull
    public final HashCodeBuilder2 addBoolean(@RecentlyNonNull boolean z) {
        // true adds 1 and false adds 0.
        this.result = MULTIPLIER * this.result + (z ? 1 : 0);
        return this;
    }

    @RecentlyNonNull
    public int hash() {
        return this.result;
    }
}
