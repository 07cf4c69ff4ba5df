/*
 * Data binding for a layout whose root is a ConstraintLayout and whose only view with an id is a
 * title TextView. The public constructor maps the views and then marks everything dirty. The item
 * and holder variables are stored but never written to any view, and no observable field is
 * tracked. executeBindings only clears the dirty flags, so binding leaves the views unchanged.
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

public class LayoutTitleBinding extends BaseLayoutBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The title's id maps to slot 1 of the bindings array, which the second constructor casts
        // to TextView; slot 0 holds the root layout.
        sViewsWithIds.put(ViewIds2.title, 1);
    }

    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout mRootLayout;

    public LayoutTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the length of the array mapBindings fills: the root at index 0 and the title at
        // index 1.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public LayoutTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only this method and executeBindings write the flags; setItem and setHolder leave
            // them alone, so setting a variable does not request a rebind.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true only for the item and holder ids; a value of the wrong type for either id
        // throws ClassCastException when it is cast.
        if (BindingVariables.item == variableId) {
            setItem((MallMenuTitleData) variable);
        } else if (BindingVariables.holder == variableId) {
            setHolder((MallTitleViewHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable MallMenuTitleData item) {
        this.item = item;
    }

    @Override
    public void setHolder(@Nullable MallTitleViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared together under the lock; afterwards
            // hasPendingBindings is false until invalidateAll sets them again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
