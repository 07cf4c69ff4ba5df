/*
 * Data binding for a layout with one bound view, vStepGapIcon, and no variables. Construction maps
 * one binding from the root views, clears the view's tag and invalidates. The dirty flag only
 * marks a pending pass, which executeBindings resets without updating any view. mDirtyFlags is
 * read and written under the object's lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tool.component.GlobalComponent;

public class StepGapIconBinding extends DataBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    @Nullable
    public static final SparseIntArray SPARSE_INT_ARRAY;

    static {
        INCLUDED_LAYOUTS = null;
        SPARSE_INT_ARRAY = null;
    }

    public long mDirtyFlags = -1L;
    
    public StepGapIconBinding(@Nullable DataBindingComponent component, @NonNull View[] roots) {
        // mapBindings sizes the bindings array for one entry, which the other constructor casts to
        // GlobalComponent.
        this(component, roots, ViewDataBinding.mapBindings(component, roots, 1, INCLUDED_LAYOUTS, SPARSE_INT_ARRAY));
    }

    public StepGapIconBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0, (GlobalComponent) bindings[0]);
        this.vStepGapIcon.setTag(null);
        this.setRootTag(roots);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for every ID and ignores the value.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 marks bindings pending until executeBindings resets it; requestRebind schedules
            // that pass.
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a change never triggers a rebind.
        return false;
    }

}
