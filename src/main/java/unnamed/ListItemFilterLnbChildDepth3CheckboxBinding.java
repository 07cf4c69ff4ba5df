/*
 * Data binding for a filter list row holding a checkbox: it shows the model's name and checked
 * state and forwards taps to the model's click handler. Setters record changes as bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under the
 * same lock and updates only the views whose bits are set. A ClickHandler with source id 1 routes
 * checkbox clicks back into _internalCallbackOnClick.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListItemFilterLnbChildDepth3CheckboxBinding extends FilterLnbChildBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps two id-only views to slots 2 and 3 of the four-slot bindings array that mapBindings
        // fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds2.bottom_space, 2);
        sViewsWithIds.put(ViewIds2.bottom_divider, 3);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mClickCallback;
    // dirty flags, see the flag mapping at the end of the class
    public long mDirtyFlags = -1L;
    public ListItemFilterLnbChildDepth3CheckboxBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ListItemFilterLnbChildDepth3CheckboxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 0 is the root ConstraintLayout, 1 the checkbox, 2 and 3 the views registered in
        // sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.CheckBox) bindings[1]
        );
        this.layoutRoot.setTag(null);
        this.radioBrand.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new ClickHandler(this, 1);
        // Marks everything dirty so the first executeBindings sets text, selection and the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs 0x8; the 0x9 mask in executeBindings still covers the model
            // through this bit.
            mDirtyFlags = 8L;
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
        boolean variableSet = true;
        // Unknown variable ids leave the binding untouched and return false.
        if (BR.model == variableId) {
            setModel((DepthFilterUiData) variable);
        }
        else if (BR.itemPosition == variableId) {
            setItemPosition((Integer) variable);
        }
        else if (BR.bindingAdapter == variableId) {
            setBindingAdapter((ItemListAdapter<ListItem>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable DepthFilterUiData Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setItemPosition(@Nullable Integer itemPosition) {
        // Sets no dirty bit and requests no rebind; executeBindings does not read it.
        this.itemPosition = itemPosition;
    }
    @Override
    public void setBindingAdapter(@Nullable ItemListAdapter<ListItem> bindingAdapter) {
        // Sets bit 0x4; the adapter itself is read only when a click fires.
        this.bindingAdapter = bindingAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bindingAdapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copy and clear the flags under the lock so changes made during this pass set fresh bits
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DepthFilterUiData model = this.model;
        // read model.name, model.checked
        boolean modelChecked = false;
        java.lang.String modelName = null;

        // 0x9 is model (0x1) or full invalidation (0x8); after only setBindingAdapter the flags
        // are 0x4, 0x4 & 0x9 is 0, and the views stay unchanged.
        if ((dirtyFlags & 0x9L) != 0) {
            // With a null model the text is set to null and the checkbox is unselected.
            if (model != null) {
                // read model.name
                modelName = model.getName();
                // read model.checked
                modelChecked = model.getChecked();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioBrand, modelName);
            // Drives the selected state, not the checkbox's checked state.
            this.radioBrand.setSelected(modelChecked);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only bit 0x8 attaches the listener, so it happens after invalidateAll and not on
            // every model change.
            this.radioBrand.setOnClickListener(mClickCallback);
        }
    }
    @Override
    @SuppressWarnings("unused")
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        DepthFilterUiData model = this.model;
        // model.click
        FilterClickListener2 modelClick = null;
        // bindingAdapter
        ItemListAdapter<ListItem> bindingAdapter = this.bindingAdapter;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.click != null
        boolean modelClickJavaLangObjectNull = false;



        // A click with no model or no click handler does nothing.
        modelJavaLangObjectNull = (model != null);
        if (modelJavaLangObjectNull) {


            modelClick = model.getClick();

            modelClickJavaLangObjectNull = (modelClick != null);
            if (modelClickJavaLangObjectNull) {
                modelClick.onItemClicked(callbackArg_0, model, bindingAdapter);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 2 (0x4L): bindingAdapter
        flag 3 (0x8L): null
    flag mapping end*/
}
