/*
 * A PermissionHelper subclass that passes its non-null data to the base constructor.
 */
package unnamed;

import androidx.annotation.NonNull;

public abstract class WrappedValue2<T> extends PermissionHelper<T> {
    public WrappedValue2(@NonNull T data) {
        super(data);
    }
}
