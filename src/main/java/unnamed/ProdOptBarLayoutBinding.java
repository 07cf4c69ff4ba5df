/*
 * Binds the product option bar layout by finding its views once and handing them to the base
 * class; it declares no variables or observable fields, so binding only moves the dirty flag. The
 * static table gives view ids slots 3 to 25 of a 26-slot array that the first constructor fills
 * and the second turns into typed fields. Included sub-layouts are wrapped in their own binding
 * objects only when found. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags
 * under the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.feature.product.detail.presentation.optionbar.common.view.flicking.SwipeBackLayout;
import com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.PDOptBarBtnDepth1Layout;
import com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.PDOptBarBtnDepth2Layout;
import com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.header.packitem.ProdOptHeaderPackItemControl;

public class ProdOptBarLayoutBinding extends ProdOptBarLayoutBindingBase {

    /**
     * Always null, since this layout has no included layouts to look up by name.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slots 0 to 2 have no entry here and are
     * filled by mapBindings from the other views it visits.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    
    /**
     * Starts at -1 so every bit reads as dirty before the constructor's invalidateAll sets it to
     * 1; executeBindings later sets it to 0.
     */
    public long mDirtyFlags = -1L;
    

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds2.layout_depth1_promotion_info, 3);
        sViewsWithIds.put(ViewIds2.layout_floating, 4);
        sViewsWithIds.put(ViewIds2.layout_depth1_same_item_info, 5);
        sViewsWithIds.put(ViewIds2.layout_depth1_alternative_info, 6);
        sViewsWithIds.put(ViewIds2.layout_close_btn, 7);
        sViewsWithIds.put(ViewIds2.clDepth2GiftNotice, 8);
        sViewsWithIds.put(ViewIds2.layout_depth2_gift_guide, 9);
        sViewsWithIds.put(ViewIds2.layout_depth2_sum, 10);
        sViewsWithIds.put(ViewIds2.layout_depth2_package_item, 11);
        sViewsWithIds.put(ViewIds2.layout_depth2_promotion, 12);
        sViewsWithIds.put(ViewIds2.v_touch_detector, 13);
        sViewsWithIds.put(ViewIds2.space_margin, 14);
        sViewsWithIds.put(ViewIds2.view_same_blank, 15);
        sViewsWithIds.put(ViewIds2.view_alternative_blank, 16);
        sViewsWithIds.put(ViewIds2.btn_depth1, 17);
        sViewsWithIds.put(ViewIds2.swipeContainer, 18);
        sViewsWithIds.put(ViewIds2.btn_depth2, 19);
        sViewsWithIds.put(ViewIds2.layout_depth2_pack_item_control, 20);
        sViewsWithIds.put(ViewIds2.sv_opt_contents, 21);
        sViewsWithIds.put(ViewIds2.layout_opt_header, 22);
        sViewsWithIds.put(ViewIds2.rv_opt_selected, 23);
        sViewsWithIds.put(ViewIds2.layout_opt_footer, 24);
        sViewsWithIds.put(ViewIds2.layout_keyboard_area, 25);
        sIncludes = null;
    }



    /**
     * Finds every view under root once and passes the filled 26-slot array to the second
     * constructor.
     */
    public ProdOptBarLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26,
                sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type; for slot 8, a null view gives a null GiftGuideBinding
     * field instead of failing in bind.
     */
    public ProdOptBarLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (PDOptBarBtnDepth1Layout) bindings[17]
            , (PDOptBarBtnDepth2Layout) bindings[19]
            , (bindings[8] != null) ? GiftGuideBinding.bind((View) bindings[8]) : null
            , (bindings[7] != null) ? LayoutOptBarDepth2CloseBtnBinding.bind((View) bindings[7]) : null
            , (bindings[6] != null) ? Depth1AlternativeInfoBinding.bind((View) bindings[6]) : null
            , (bindings[3] != null) ? Depth1PromotionInfoBinding.bind((View) bindings[3]) : null
            , (bindings[5] != null) ? PdOptBarSameItemBinding.bind((View) bindings[5]) : null
            , (bindings[9] != null) ? LayoutOptBarDepth2GiftGuideBinding.bind((View) bindings[9]) : null
            , (ProdOptHeaderPackItemControl) bindings[20]
            , (bindings[11] != null) ? LayoutPdOptBarDepth2PackageItemBinding.bind((View) bindings[11]) : null
            , (bindings[12] != null) ? PromotionBarBinding.bind((View) bindings[12]) : null
            , (bindings[10] != null) ? OptBarDepth2SumBinding.bind((View) bindings[10]) : null
            , (bindings[4] != null) ? AppbarBinding.bind((View) bindings[4]) : null
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[22]
            , (ConstraintLayout) bindings[1]
            , (RelativeLayout) bindings[0]
            , (RecyclerView) bindings[23]
            , (View) bindings[14]
            , (NestedScrollView) bindings[21]
            , (SwipeBackLayout) bindings[18]
            , (View) bindings[13]
            , (View) bindings[16]
            , (View) bindings[15]
            );
        // Clears the tags that held these three views, so the tags left in the view tree are the
        // ones this binding sets.
        this.layoutOptContents.setTag(null);
        this.layoutOptnLayer.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once, so a rebind is scheduled as soon as it is built.
        invalidateAll();
    }

    /**
     * Sets the flag to 1 under the lock and then asks for a rebind outside it, which avoids
     * holding the lock while scheduling.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from invalidateAll until executeBindings runs: flag 1 gives true, and after the reset
     * to 0 it gives false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports every variable id as accepted, though none is stored, since the layout declares no
     * variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {

        return true;
    }

    /**
     * No observable fields are tracked, so a field change never marks the binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flag, since there are no expressions to apply to the views.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
