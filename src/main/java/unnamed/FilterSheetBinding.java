/*
 * Data-binding class for a filter sheet layout. The static table maps twelve view ids to slots 1
 * to 12, mapBindings fills a 13-slot array from the root view, and the constructor passes each
 * slot to the base class. No bound values are set here, so binding only tracks a dirty flag:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and executeBindings
 * clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.feature.filter.abcmm.presentation.view.unit.SheetButton;
import com.tool.component.GlobalComponent;

public class FilterSheetBinding extends FilterSheetBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.searchFilterTopMargin, 1);
        sViewsWithIds.put(ViewIds.lyFilter, 2);
        sViewsWithIds.put(ViewIds.rvOptionList, 3);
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
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public FilterSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: the root in slot 0 plus the twelve ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FilterSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which fits onFieldChange
        // always returning false. Each cast reads the slot number set in sViewsWithIds; for
        // example, slot 4 is brBtn, the Barrier.
        super(bindingComponent, root, 0
            , (Barrier) bindings[4]
            , (GlobalComponent) bindings[6]
            , (SheetButton) bindings[5]
            , (Group) bindings[10]
            , (ConstraintLayout) bindings[2]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[3]
            , (View) bindings[1]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (ImageView) bindings[8]
            , (View) bindings[9]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used here. Any nonzero value makes hasPendingBindings return
                // true until executeBindings resets it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
