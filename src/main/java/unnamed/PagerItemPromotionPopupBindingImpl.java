/*
 * Implements the promotion popup page binding. The constructor maps the layout's twelve
 * id-carrying views into slots through sViewsWithIds and hands them to the superclass in its
 * parameter order. It keeps the root ConstraintLayout from slot 0, then marks itself dirty. With
 * no variables and no observed fields, invalidateAll, hasPendingBindings and executeBindings share
 * only mDirtyFlags, under the instance's lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the promotion popup pager item. It declares no variables, so its state is a single
 * dirty bit.
 */
public class PagerItemPromotionPopupBindingImpl extends PagerItemPromotionPopupBinding {

    /**
     * No included layouts, so mapBindings looks only for the ids listed below.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to its slot in the bindings array. Slot 0 is left for the root layout,
        // so slots 1 to 12 are used here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds2.sv_text_popup, 1);
        sViewsWithIds.put(ViewIds2.cl_text_popup, 2);
        sViewsWithIds.put(ViewIds2.iv_emer_img, 3);
        sViewsWithIds.put(ViewIds2.tv_text_popup_title, 4);
        sViewsWithIds.put(ViewIds2.tv_text_popup_tit1, 5);
        sViewsWithIds.put(ViewIds2.tv_text_popup_tit2, 6);
        sViewsWithIds.put(ViewIds2.tv_text_popup_sub1, 7);
        sViewsWithIds.put(ViewIds2.tv_text_popup_sub2, 8);
        sViewsWithIds.put(ViewIds2.tv_text_link, 9);
        sViewsWithIds.put(ViewIds2.iv_image_popup, 10);
        sViewsWithIds.put(ViewIds2.ivAdIcon, 11);
        sViewsWithIds.put(ViewIds2.gl_bottom, 12);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Starts with all bits set until invalidateAll in the constructor sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public PagerItemPromotionPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 13 must stay one more than the highest slot in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * E.g. slot 12 holds the view with id gl_bottom and reaches the superclass as its Guideline
     * argument, and slot 1 holds sv_text_popup as the ScrollView.
     */
    public PagerItemPromotionPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields; with none, onFieldChange always returns
        // false. The casts must follow the superclass parameter order.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[12]
                , (com.tool.component.ad.AdIconView) bindings[11]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ScrollView) bindings[1]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
        );
        // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
        // ClassCastException.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag is cleared once the views have been mapped.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so the data-binding library can return it for that
        // view later.
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit, meaning everything must be rebound.
                mDirtyFlags = 0x1L;
        }
        // Schedules a binding pass; until executeBindings runs, hasPendingBindings returns true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writers of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
          // No variables exist, so any id is accepted without effect and true is returned.
          boolean variableSet = true;
            return variableSet;
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so executing only clears the dirty flags.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed local fields there is never a change to react to.
        return false;
    }
}
