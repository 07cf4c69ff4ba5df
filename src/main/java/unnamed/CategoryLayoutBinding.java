/*
 * Data binding for a category layout made of a background view, a close button and a category
 * list. It declares no variables, so binding only clears the dirty flags. Construction maps the
 * inflated tree into four slots, passes three of them to the base class and keeps the root itself.
 * It then marks everything dirty and requests a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class CategoryLayoutBinding extends CategoryLayoutBaseBinding {
    public long mDirtyFlags;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_MAP = sparseIntArray;
        // Slots in the bindings array: slot 0 is the root layout, and slots 1 to 3 are the
        // background, the close icon and the category list.
        sparseIntArray.put(ViewIds2.v_background, 1);
        VIEW_ID_MAP.put(ViewIds2.iv_close, 2);
        VIEW_ID_MAP.put(ViewIds2.rv_category, 3);
    }

    public CategoryLayoutBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // Four is the slot count: the root plus the three VIEW_ID_MAP entries.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }

    public CategoryLayoutBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (ImageView) bindings[2], (RecyclerView) bindings[3], (View) bindings[1]);
        // The flags start at -1, with all bits set, until invalidateAll below narrows them to the
        // single bit 1 and schedules a rebind.
        mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        // Clears the tag left on the root by inflation; setRootTag then attaches this binding to
        // the view.
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The value is nonzero from invalidateAll until executeBindings resets it to 0.
            if (this.mDirtyFlags != 0) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id is reported as accepted without storing anything.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
