/*
 * Data binding for a layout whose only bound view is a root FrameLayout with no variables. It
 * tracks pending work in mDirtyFlags, always under the object's lock. The flags start at -1 and
 * are set to 1 by invalidateAll. executeBindings clears them without touching any view, since
 * nothing is bound.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MallMenuBottomLineBinding extends MallMenuBottomLineBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout root;

    public MallMenuBottomLineBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The 1 tells mapBindings to collect one view, which the array constructor reads as
        // bindings[0].
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings call, because invalidateAll
            // leaves the flags at 1.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never schedules a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    public MallMenuBottomLineBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0);
        this.root = (FrameLayout) bindings[0];
        // Clearing the root's tag happens before setRootTag, which marks the view as owned by this
        // binding.
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
