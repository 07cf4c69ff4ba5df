/*
 * Binds one GetProdTestCaseConfig.ItemIdList item to the two text views tvItemId and tvSubTitle.
 * setItem and invalidateAll set bits in mDirtyFlags and request a rebind; executeBindings takes
 * and clears those bits under the instance monitor and, when bit 1 or bit 2 is set, pushes the
 * item's id and subtitle through BindingAdapters.asyncText.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.minolio.feature.product.detail.data.entity.cdn.GetProdTestCaseConfig;

public class ItemProdItmIdListBinding extends ItemProdItmIdListBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Starts at -1, every bit set, until the constructor's invalidateAll narrows it to 2.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps the v_bottom_bar view id to slot 3 of the four-slot array that mapBindings fills;
        // slot 0 holds the root and slots 1 and 2 hold the text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.v_bottom_bar, 3);
    }

    public ItemProdItmIdListBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 4, sIncludes, sViewsWithIds
        ));
    }

    public ItemProdItmIdListBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(bindingComponent, root, 0,
                (TextView) bindings[2],
                (TextView) bindings[1],
                (View) bindings[3]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItemId.setTag(null);
        this.tvSubTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Bits are copied and reset together under the monitor, so a setItem racing with this
            // call either lands in this pass or leaves its bit for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        GetProdTestCaseConfig.ItemIdList item = this.item;
        String itemIdString = null;
        String subTitleString = null;

        // Mask 3 covers bit 1 from setItem and bit 2 from invalidateAll; e.g. after setItem the
        // flags are 1, and 1 & 3 = 1, so the text is rebound. A null item leaves both strings
        // null.
        if ((dirtyFlags & 3L) != 0L) {
            if (item != null) {
                itemIdString = item.getItemId();
                subTitleString = item.getSubTitle();
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            BindingAdapters.asyncText(tvItemId, itemIdString, null, false, false);
            BindingAdapters.asyncText(tvSubTitle, subTitleString, null, false, false);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean setVariable;
        if (BR.item == variableId) {
            setItem((GetProdTestCaseConfig.ItemIdList) variable);
            setVariable = true;
        } else {
            setVariable = false;
        }
        return setVariable;
    }

    @Override
    public boolean onFieldChange(int index, Object obj, int fieldId) {
        // Both branches return false: the constructor passes 0 local fields, so no field change
        // ever triggers a rebind here.
        if (index != 0) {
            return false;
        } else {
            return false;
        }
    }

    @Override
    public void setItem(@Nullable GetProdTestCaseConfig.ItemIdList item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
}
