/*
 * Data-binding implementation for a layout rooted at a LinearLayout, with two variables, item and
 * holder. The setters only store the values, and executeBindings writes nothing to views; it just
 * clears the dirty flags. The constructor maps the views, clears the root's tag, stores this
 * binding on the root, then marks everything dirty and requests a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HolderItemBindingImpl extends ItemBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_VIEWS = null;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = null;
    public long dirtyFlags;

    public HolderItemBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // mapBindings looks up one view under root, with no included layouts and no ID map; the
        // resulting array goes to the three-argument constructor, which casts element 0 to the
        // LinearLayout.
        this(component, root, ViewDataBinding.mapBindings(component, root, 1, INCLUDED_VIEWS, VIEW_ID_MAP));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for the item and holder ids, so the caller can tell whether this
        // binding accepted the variable.
        if (BindingVariables.item == variableId) {
            setItem((BlankData) variable);
        } else if (BindingVariables.holder != variableId) {
            return false;
        } else {
            setHolder((MallBannerViewHolder) variable);
        }
        return true;
    }

    @Override
    public void setItem(@Nullable BlankData Item) {
        this.item = Item;
    }

    @Override
    public void setHolder(@Nullable MallBannerViewHolder Holder) {
        holder = Holder;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Resetting to zero makes hasPendingBindings false until invalidateAll sets a flag
            // again.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings report true; requestRebind then asks the
            // framework to run executeBindings.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    public HolderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0]);
        // -1 sets every bit, and invalidateAll replaces it with 4 a few lines later.
        this.dirtyFlags = -1;
        // The root LinearLayout's own tag is cleared before setRootTag stores this binding on the
        // root view.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
