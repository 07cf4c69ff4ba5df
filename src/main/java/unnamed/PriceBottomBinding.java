/*
 * Data-binding class for a price-range filter with two EditTexts and an apply button. The EditText
 * hints show the model's minimum and maximum price. setModel raises dirty bit 0x1, and
 * invalidateAll, run at the end of construction, sets 0x8. executeBindings takes the bits under
 * the lock, sets both hints when 0x1 or 0x8 is set, and attaches the button listener only on 0x8.
 * A click goes through ClickHandler to _internalCallbackOnClick, which passes the current model
 * and both fields to LnbFilterBindings. setItemPosition and setBindingAdapter only store their
 * values.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PriceBottomBinding extends SearchPriceBottomBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;
    // holding callback for btnApply
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have IDs but no expressions, mapped to slots 4 to 6 of the array that
        // mapBindings fills.
        sViewsWithIds.put(ViewIds.text_price_start, 4);
        sViewsWithIds.put(ViewIds.view_middle, 5);
        sViewsWithIds.put(ViewIds.text_price_end, 6);
    }

    public PriceBottomBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 7-slot array; slot 0 is the root layout, and the next
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public PriceBottomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that identified these views while mapBindings ran.
        this.btnApply.setTag(null);
        this.editPriceEnd.setTag(null);
        this.editPriceStart.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // Marks everything dirty so the first executeBindings both attaches the click listener and
        // sets the hints.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: since 0x9 includes 0x8, this bit alone makes
                // executeBindings run every branch.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((PriceModel) variable);
        }
        else if (BR.itemPosition == variableId) {
            setItemPosition((java.lang.Integer) variable);
        }
        else if (BR.bindingAdapter == variableId) {
            setBindingAdapter((ItemListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable PriceModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings reread both prices and reattach the focus
            // listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setItemPosition(@Nullable Integer ItemPosition) {
        // Sets no dirty bit and requests no rebind, since executeBindings never reads this value.
        this.mItemPosition = ItemPosition;
    }
    @Override
    public void setBindingAdapter(@Nullable ItemListAdapter<ListItem> BindingAdapter) {
        this.mBindingAdapter = BindingAdapter;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the flags and clears them under the lock, so changes made during this pass
            // set fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMinPriceModelGetMinPrice = null;
        PriceModel model = mModel;
        java.lang.String modelMxPriceModelGetMaxPrice = null;

        // Example: after setModel alone, dirtyFlags is 0x1, and 0x1 & 0x9 is nonzero, so both
        // prices are read.
        if ((dirtyFlags & 0x9L) != 0) {

                // With a null model both strings stay null, so the hints set below are cleared.
                if (model != null) {
                    // read model.minPrice
                    modelMinPriceModelGetMinPrice = model.getMinPrice();
                    // read model.maxPrice
                    modelMxPriceModelGetMaxPrice = model.getMaxPrice();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // mCallback1 is created once in the constructor, so it is attached only on full
            // invalidation, not on every model change.
            this.btnApply.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.editPriceEnd.setHint(modelMxPriceModelGetMaxPrice);
            // Each model change passes the new model to the focus listener setup for both fields.
            LnbFilterBindings.setPriceBottomPriceFocusListener(this.editPriceEnd, model);
            this.editPriceStart.setHint(modelMinPriceModelGetMinPrice);
            LnbFilterBindings.setPriceBottomPriceFocusListener(this.editPriceStart, model);
        }
    }

        // callback for btnApply
        @Override
        public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
            // Reads mModel at click time, so a click acts on the latest model set, not the one
            // bound when the listener was attached.
            LnbFilterBindings.setPriceBottomBtnClick(view, mModel, editPriceStart, editPriceEnd);
    }
}
