/*
 * Binds a filter bar layout. The constructor maps the view tree into a 13-slot array, passes the
 * typed children to the base class, and keeps the root ConstraintLayout. The layout has no
 * variables or watched fields, so binding reduces to one dirty flag. invalidateAll sets the flag
 * and requests a rebind, hasPendingBindings reports it, and executeBindings clears it. Every read
 * and write of the flag is synchronized on the instance.
 */
package unnamed;

import com.minolio.base.presentation.common.widget.spinner.CheckableSpinner;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FilterBarBinding extends BaseFilterBarBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Starts with all bits set. The constructor's invalidateAll call replaces this with 0x1, so a
     * new instance reports pending bindings until executeBindings runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps each child view id to its slot in the array that mapBindings fills. Slot 0 is
        // reserved for the root, which has no entry here. Example: the view with id cpOptionFilter
        // lands in bindings[3], which the constructor casts to CheckableSpinner.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.searchFilterTopMargin, 1);
        sViewsWithIds.put(ViewIds.lyFilter, 2);
        sViewsWithIds.put(ViewIds.cpOptionFilter, 3);
        sViewsWithIds.put(ViewIds.brBtn, 4);
        sViewsWithIds.put(ViewIds.btnSort, 5);
        sViewsWithIds.put(ViewIds.btnFilterDetail, 6);
        sViewsWithIds.put(ViewIds.rv_filter_history, 7);
        sViewsWithIds.put(ViewIds.v_reset, 8);
        sViewsWithIds.put(ViewIds.v_reset_line, 9);
        sViewsWithIds.put(ViewIds.group_history, 10);
        sViewsWithIds.put(ViewIds.tv_count_info, 11);
        sViewsWithIds.put(ViewIds.text_price_info, 12);
    }

    public FilterBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: slot 0 for the root plus the twelve ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public FilterBarBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 0 is the number of observable fields this binding tracks, which is why onFieldChange
        // never reports a change.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Barrier) bindings[4]
                , (com.tool.component.GlobalComponent) bindings[6]
                , (com.minolio.feature.filter.abcmm.presentation.view.unit.SheetButton) bindings[5]
                , (com.minolio.base.presentation.common.widget.spinner.CheckableSpinner) bindings[3]
                , (androidx.constraintlayout.widget.Group) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.view.View) bindings[1]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.ImageView) bindings[8]
                , (android.view.View) bindings[9]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag drops the tag value the layout used during mapping. setRootTag
        // then stores this binding on the root view so it can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending. After executeBindings sets the flag to 0, this
            // returns false until invalidateAll runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
