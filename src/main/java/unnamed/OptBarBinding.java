/*
 * A data-binding class for an option bar layout. The first constructor asks mapBindings to fill an
 * 18-slot array, using the id-to-slot table built in the static block. The second constructor
 * hands those slots to the superclass, wrapping each included-layout slot in its own binding. The
 * binding has no variables or observed fields. Marking it dirty therefore only requests a rebind,
 * and executing bindings only clears the dirty flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OptBarBinding extends DealOptBarBinding {
    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {
        viewIdToIndex.put(ViewIds2.layout_floating,2);
        viewIdToIndex.put(ViewIds2.layout_close_btn,3);
        viewIdToIndex.put(ViewIds2.layout_depth2_search,4);
        viewIdToIndex.put(ViewIds2.layout_depth2_gift_guide,5);
        viewIdToIndex.put(ViewIds2.layout_depth2_sum,6);
        viewIdToIndex.put(ViewIds2.v_touch_detector,7);
        viewIdToIndex.put(ViewIds2.btn_depth1,8);
        viewIdToIndex.put(ViewIds2.space_margin,9);
        viewIdToIndex.put(ViewIds2.v_cmpt_paging,10);
        viewIdToIndex.put(ViewIds2.btn_depth2,11);
        viewIdToIndex.put(ViewIds2.sv_opt_contents,12);
        viewIdToIndex.put(ViewIds2.layout_opt_contents,13);
        viewIdToIndex.put(ViewIds2.layout_opt_header,14);
        viewIdToIndex.put(ViewIds2.rv_opt_selected,15);
        viewIdToIndex.put(ViewIds2.layout_opt_footer,16);
        viewIdToIndex.put(ViewIds2.layout_keyboard_area,17);
    }

    public OptBarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array length, one past the highest slot (17) used in viewIdToIndex.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includedLayouts, viewIdToIndex));
    }
    public OptBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every index here must match viewIdToIndex. Each include slot (2 to 6) is wrapped by its
        // layout's bind only when non-null; otherwise null is passed.
        super(bindingComponent, root, 0
                , (com.minolio.feature.product.detail.presentation.optionbar.deal.layout.opt_new.DealOptBarBtnDepth1Layout) bindings[8]
                , (com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.PDOptBarBtnDepth2Layout) bindings[11]
                , (bindings[3] != null) ? LayoutOptBarDepth2CloseBtnBinding.bind((android.view.View) bindings[3]) : null
                , (bindings[5] != null) ? LayoutOptBarDepth2GiftGuideBinding.bind((android.view.View) bindings[5]) : null
                , (bindings[4] != null) ? Depth2SearchBinding.bind((android.view.View) bindings[4]) : null
                , (bindings[6] != null) ? OptBarDepth2SumBinding.bind((android.view.View) bindings[6]) : null
                , (bindings[2] != null) ? AppbarBinding.bind((android.view.View) bindings[2]) : null
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (android.view.View) bindings[9]
                , (androidx.core.widget.NestedScrollView) bindings[12]
                , (com.minolio.base.presentation.appbar.view.AppBarCmptPagingView) bindings[10]
                , (android.view.View) bindings[7]
        );
        this.layoutOptnLayer.setTag(null);
        this.rootLayout.setTag(null);
        // setRootTag links this binding to root; invalidateAll then marks it dirty and requests a
        // rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing here has its own dirty bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any bit is set; only executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id, ignores the value and reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks anything dirty.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so clearing the flags is the whole job; after it,
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
