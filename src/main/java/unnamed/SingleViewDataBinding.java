/*
 * Data binding for a layout whose only mapped view is its root, with one variable, data, of type
 * SCMapperData. Setting data only stores it in mData; executeBindings clears the dirty flag
 * without writing to any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleViewDataBinding extends SCMapperDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_IDS = null;
    /**
     * Starts at -1, all bits set, so hasPendingBindings is true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final View mRoot;

    public SingleViewDataBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, INCLUDES, VIEW_IDS));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0l) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses the value 2 as its dirty marker; any non-zero value makes hasPendingBindings
            // true.
            this.mDirtyFlags = 2l;
        }
        this.requestRebind();
    }

    @Override
    public void setData(@Nullable SCMapperData scMapperData) {
        this.mData = scMapperData;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean bl = true;
        // Returns true only for the data variable id; its value is cast to SCMapperData, so
        // another type throws ClassCastException, and any other id returns false without change.
        if (BindingVariables.data == variableId) {
            this.setData((SCMapperData) variable);
            return bl;
        }
        bl = false;
        return bl;
    }

    public SingleViewDataBinding(DataBindingComponent bindingComponent, View root, Object[] objectArray) {
        super(bindingComponent, root, 0);
        this.mRoot = (View) objectArray[0];
        this.mRoot.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
