/*
 * Data binding for a layout with a RecyclerView and two divider views but no variables, so its
 * binding pass only clears its dirty state. The constructor maps three views from the roots array
 * and hands them to the parent class, then invalidateAll marks it dirty and requests the first
 * rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RecyclerDividerBinding extends PdViewPrdInfoExpandBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public long dirtyFlags = -1;

    public RecyclerDividerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    public RecyclerDividerBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The mapped views are passed in index order 1, 2, 0, and root[0] serves as the binding
        // root.
        super(bindingComponent, root[0], 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[0]
            );
        this.recyclerView.setTag(null);
        this.vBottomDivider.setTag(null);
        this.vTopDivider.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the single bit 0x1, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
