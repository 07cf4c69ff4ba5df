/*
 * Binds a simple text option layout that declares no variables; its job is to resolve the title,
 * subtitle, recycler view and dim view into the base binding's fields. The dirty-flag cycle still
 * runs: invalidateAll marks a pending pass, and executeBindings clears it without touching any
 * view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class SimpleTextOptionBinding extends SimpleTextOptionBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Views found by id fill slots 1 to 4 of the five-slot bindings array, and slot 0 is the
        // root ConstraintLayout.
        sViewsWithIds.put(ViewIds2.tv_option_title, 1);
        sViewsWithIds.put(ViewIds2.tv_option_sub_title, 2);
        sViewsWithIds.put(ViewIds2.rv_simple_text_box, 3);
        sViewsWithIds.put(ViewIds2.view_dim, 4);
    }

    public SimpleTextOptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public SimpleTextOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (RecyclerView) bindings[3], (TextView) bindings[2], (TextView) bindings[1], (View) bindings[4]);
        this.mDirtyFlags = -1;
        // Clears the root's binding tag once mapBindings has resolved the views.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; hasPendingBindings reports true from here until
            // executeBindings resets the flags to 0.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id, so any variable set on this binding is reported as accepted
        // and is then discarded.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
