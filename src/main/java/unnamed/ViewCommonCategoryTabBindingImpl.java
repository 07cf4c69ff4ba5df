/*
 * Concrete, variable-free data binding for the category tab layout. The public constructor runs
 * mapBindings over the root with five slots. The second constructor casts those slots into the
 * base constructor's order: the root StickyLayout comes from slot 0, and the other four come from
 * the id table. It then tags the root and invalidates. mDirtyFlags is the only state, set to 1 by
 * invalidateAll and cleared by executeBindings, which binds nothing.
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

import com.minolio.base.presentation.common.recycler.dynamic.view.StickyLayout;

/**
 * Data binding with no variables: it only maps four views by id and has nothing to bind.
 */
public class ViewCommonCategoryTabBindingImpl extends ViewCommonCategoryTabBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 so that every bit reads as dirty before the first invalidateAll.
     */
    public long mDirtyFlags = -1;

    static {
        // The indexes must match the casts into bindings in the second constructor, with index 0
        // taken by the root StickyLayout.
        sViewsWithIds.put(ViewIds2.cl_root, 1);
        sViewsWithIds.put(ViewIds2.rv_category, 2);
        sViewsWithIds.put(ViewIds2.iv_gradation, 3);
        sViewsWithIds.put(ViewIds2.iv_more, 4);
    }

    public ViewCommonCategoryTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four views that have ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ViewCommonCategoryTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order 1, 3, 4, 2, 0 follows the base parameter order: clRoot, ivGradation, ivMore,
        // rvCategory, stickyLayout. For example, bindings[2], the RecyclerView, becomes the fourth
        // argument.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ImageView) bindings[3], (ImageView) bindings[4], (RecyclerView) bindings[2], (StickyLayout) bindings[0]);
        // Clears the root tag left by the layout inflater before setRootTag installs this binding.
        this.stickyLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock so it cannot interleave with executeBindings clearing the flag.
            // requestRebind then schedules that pass.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts, including the initial -1 if invalidateAll had not yet
            // run.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared, because no view here carries a bound value.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id, so callers never see a variable rejected.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change triggers a rebind.
        return false;
    }
}
