/*
 * Lets an object judge whether some other, possibly null, object is equivalent to it.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface Equivalable {
    boolean isEquivalentTo(@Nullable Object other);
}
