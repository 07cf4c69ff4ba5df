/*
 * Data-binding class for a list item with a RelativeLayout root and one TextView, and with no
 * variables or observed fields. The short constructor maps the view tree into a two-slot bindings
 * array. The long constructor takes the TextView from slot 1 and the root from slot 0, tags the
 * root and invalidates. mDirtyFlags tracks pending work under the instance lock, and
 * executeBindings only clears it because there is nothing to bind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListItemCategoryFilterTextLowBinding extends ListItemCategoryFilterTextLowBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public long mDirtyFlags;

    @NonNull
    public final RelativeLayout mainLayout;

    static {
        // Registers the text view under slot 1, so mapBindings puts it at bindings[1], the slot
        // the constructor reads.
        VIEW_ID_MAP.put(ViewIds2.text_name, 1);
    }

    public ListItemCategoryFilterTextLowBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings fills bindings, which the other constructor reads by those slot indices.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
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

    public ListItemCategoryFilterTextLowBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (TextView) bindings[1]);
        // Starts with all bits set so the binding reports pending work; invalidateAll then narrows
        // the flags to 1 and requests a rebind.
        this.mDirtyFlags = -1L;
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.mainLayout = relativeLayout;
        // Clears the root's tag; setRootTag then tags the root view with this binding.
        relativeLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
