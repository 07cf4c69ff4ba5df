/*
 * Data binding for a price filter row: it shows the model's name on a radio button, marks the row
 * selected when the model is checked, hides the bottom divider on the last row and passes row
 * clicks to the model's click listener. Setters record changes as bits in mDirtyFlags and request
 * a rebind. executeBindings then takes and clears those bits and updates only the views those bits
 * cover.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ListItemFilterLnbChildPriceBinding extends PriceFilterItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These two views fill slots 3 and 4 of the five-slot array from mapBindings; the
        // constructor below reads slot 0 as the root, slot 1 as the radio button and slot 2 as the
        // divider.
        sViewsWithIds.put(ViewIds2.radioGroup, 3);
        sViewsWithIds.put(ViewIds2.bottom_space, 4);
    }
    // listeners
    @Nullable
    public final View.OnClickListener mClickListener;
    public long mDirtyFlags = -1L;

    public ListItemFilterLnbChildPriceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ListItemFilterLnbChildPriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[2], (View) bindings[4]
                , (ConstraintLayout) bindings[0], (RadioButton) bindings[1]
                , (RadioGroup) bindings[3]
        );
        this.bottomDivider.setTag(null);
        this.layoutRoot.setTag(null);
        this.radioBrand.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any variable id other than model and bindingAdapter, so the caller
        // knows the value was not applied.
        boolean variableSet = true;
        if (BindingVariables.model == variableId) {
            setModel((PriceFilterChildItem) variable);
        } else if (BindingVariables.bindingAdapter == variableId) {
            setBindingAdapter((ItemListAdapter<ListItem>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBindingAdapter(@Nullable ItemListAdapter<ListItem> bindingAdapter) {
        // Only stores the adapter: no dirty bit is set and no rebind is requested, since no view
        // reads it.
        this.bindingAdapter = bindingAdapter;
    }

    @Override
    public void setModel(@Nullable PriceFilterChildItem model) {
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.model);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed. 0x4 falls inside the 0x5 mask, so it covers the model
            // views as well as the click listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a setModel call made during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelChecked = false;
        String modelName = null;
        Boolean modelLastRow = null;
        // Starts at 0, which is View.VISIBLE, so a null model or a null lastRow (safeUnbox turns
        // it into false) leaves the divider shown; a lastRow of true gives View.GONE.
        int ivBottomDividerVisibility820 = 0;

        FilterItem2 model = this.model;
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.checked
                    modelChecked = model.getChecked();
                    // read model.name
                    modelName = model.getName();
                    // read model.lastRow
                    modelLastRow = model.getLastRow();
                }


                // read safeUnbox(model.lastRow)
                boolean modelLastRowUnboxed = ViewDataBinding.safeUnbox(modelLastRow);
            if((dirtyFlags & 0x5L) != 0) {
                if(modelLastRowUnboxed) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(model.lastRow) ? View.GONE : View.VISIBLE
                if (modelLastRowUnboxed) {
                    ivBottomDividerVisibility820 = View.GONE;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            this.bottomDivider.setVisibility(ivBottomDividerVisibility820);
            this.layoutRoot.setSelected(modelChecked);
            TextViewBindingAdapter.setText(this.radioBrand, modelName);
        }
        // The click listener only needs attaching on a full rebind, because it reads the current
        // model itself when clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            this.layoutRoot.setOnClickListener(mClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        // localize variables for thread safety
        FilterItem2 model = this.model;

        // The model is copied to a local first, so the null checks and the call see the same
        // object even if setModel runs in the meantime.
        boolean modelJavaLangObjectNull = false;
        // model != null
        modelJavaLangObjectNull = (model) != (null);


        if (modelJavaLangObjectNull) {
            FilterClickListener2 modelClick = model.getClick();
            boolean modelClickJavaLangObjectNull = false;
            // model.click != null

            modelClickJavaLangObjectNull = (modelClick) != (null);
            if (modelClickJavaLangObjectNull) {
                // The model is passed as both the second and the third argument, and the last two
                // arguments are null.
                modelClick.onPriceItemClicked(callbackArg0, model, model, null, null);
            }
        }
    }
}
