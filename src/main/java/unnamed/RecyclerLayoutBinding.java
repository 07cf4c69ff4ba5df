/*
 * Data-binding class for a layout with a ConstraintLayout root and one RecyclerView. The
 * constructor maps the view tree into two slots, hands them to the Image4ColumnBinding base and
 * requests an initial rebind. The layout has no bound expressions, so executeBindings only clears
 * the dirty flag, and setting the holder variable stores it without updating any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerLayoutBinding extends Image4ColumnBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public long dirtyFlags = -1;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slot 1 of the mapped array is the view with id rv; slot 0, cast to ConstraintLayout in
        // the constructor, holds the root.
        viewsWithIds.put(ViewIds2.rv, 1);
    }

    public RecyclerLayoutBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, includedLayouts, viewsWithIds));
    }

    public RecyclerLayoutBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (ConstraintLayout) bindings[0], (RecyclerView) bindings[1]);
        cl.setTag(null);
        setRootTag(view);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings return true until executeBindings resets
            // the flag to 0.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setHolder(@Nullable Image4ColumnViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the holder variable id is accepted; any other id returns false and changes nothing.
        if (BindingVariables.holder != variableId) {
            return false;
        }
        setHolder((Image4ColumnViewHolder) variable);
        return true;
    }
}
