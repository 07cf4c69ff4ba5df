/*
 * Data binding for a layout with a ConstraintLayout root, a BrandStoreMenuBarView and a
 * FrameLayout container. It binds no variables, so binding only tracks a dirty flag: construction
 * marks it dirty and requests a rebind, and executeBindings clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.minolio.base.presentation.productlist.specialstore.view.BrandStoreMenuBarView;

public class BrandStoreBinding extends BrandStoreSubTemplateBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_IDS;
    /**
     * -1 has every bit set, so a new binding reports pending bindings until executeBindings runs.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // Maps view ids to slots of the array mapBindings fills: slot 0 is the root layout, 1 the
        // menu bar, 2 the container; the constructor casts those slots, so ids and indexes must
        // stay in step.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(ViewIds2.menuBarView, 1);
        BrandStoreBinding.VIEW_IDS.put(ViewIds2.flContainer, 2);
    }

    public BrandStoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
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
            this.mDirtyFlags = 1l;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and ignores the value, since the layout has no variables.
        return true;
    }

    public BrandStoreBinding(DataBindingComponent bindingComponent, View root, Object[] objectArray) {
        super(bindingComponent, root, 0, (FrameLayout) objectArray[2], (BrandStoreMenuBarView) objectArray[1]);
        this.rootLayout = (ConstraintLayout) objectArray[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
