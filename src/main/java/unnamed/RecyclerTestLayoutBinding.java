/*
 * Data binding for a test screen with a title frame, a back image and a RecyclerView. It has no
 * observed fields, so binding only tracks a dirty flag. The constructor maps the inflated views
 * into an array by index, hands three of them to the superclass, and marks itself dirty so
 * bindings execute once.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerTestLayoutBinding extends FragmentUrlTestCaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Indices into the bindings array: 0 is the root, and these ids fill slots 1 to 3, which
        // the constructor casts to their view types.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds2.layoutTitle, 1);
        sViewsWithIds.put(ViewIds2.ivBack, 2);
        sViewsWithIds.put(ViewIds2.rv_test, 3);
    }

    /**
     * Starts with every bit set, so the binding counts as pending before invalidateAll runs;
     * executeBindings clears it to 0.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public RecyclerTestLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RecyclerTestLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (FrameLayout) bindings[1]
            , (RecyclerView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's layout tag is cleared, and setRootTag then attaches this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
