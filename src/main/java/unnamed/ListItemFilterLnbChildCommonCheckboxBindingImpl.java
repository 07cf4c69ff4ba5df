/*
 * Binds one checkable row of the filter list through fields inherited from BaseItemBinding. Each
 * setter stores the model, position or adapter, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings copies the model's checked state, name and last-row flag onto the root, the
 * check box and the divider. Taps on the root reach _internalCallbackOnClick through the
 * ClickHandler built in the constructor. That method hands the view, position and adapter to the
 * model's own onItemClicked.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Data binding for a checkable filter row; clicks are forwarded to the model through a click
 * callback.
 */
public class ListItemFilterLnbChildCommonCheckboxBindingImpl extends BaseItemBinding implements ClickHandler.ClickCallback {

    /**
     * There are no included layouts and no id map, so mapBindings finds all three views through
     * their binding tags rather than by id.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @Nullable
    public final View.OnClickListener mCallback1;

    /**
     * Flags: 0x1 model, 0x2 itemPosition, 0x4 bindingAdapter, 0x8 full invalidation; 0x10 and 0x20
     * are set locally in executeBindings only.
     */
    public long mDirtyFlags = -1L;

    public ListItemFilterLnbChildCommonCheckboxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views map to bindings indexes 0 to 2 passed to the base constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Bindings arrive in tag order: index 0 the root layout, 1 the check box, 2 the bottom
     * divider. The base constructor takes them reordered as divider, layout, check box.
     */
    public ListItemFilterLnbChildCommonCheckboxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (CheckBox) bindings[1]
            );
        // The binding tags are cleared here because mapBindings has already located these views.
        this.bottomDivider.setTag(null);
        this.layoutRoot.setTag(null);
        this.radioBrand.setTag(null);
        // This tags the root with the binding, so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // Created once and reused; source id 1 identifies this callback in
        // _internalCallbackOnClick.
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set, which covers the model views and the click
                // listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable was not accepted.
        if (BR.model == variableId) {
            setModel((FilterLnbCheckboxItem) variable);
        }
        else if (BR.itemPosition == variableId) {
            setItemPosition((Integer) variable);
        }
        else if (BR.bindingAdapter == variableId) {
            // Unchecked cast; a wrong generic type is not detected here.
            setBindingAdapter((ItemListAdapter<ListItem>) variable);
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setModel(@Nullable FilterLnbCheckboxItem Model) {
        this.model = Model;
        synchronized(this) {
            // Bit 0x1 is in the 0x9 mask, so a new model redraws the divider, selection and text
            // but does not reattach the listener, which needs 0x8.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setItemPosition(@Nullable Integer ItemPosition) {
        this.itemPosition = ItemPosition;
        synchronized(this) {
            // Position and adapter changes set flags that no view update tests, since they are
            // read only when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }
    @Override
    public void setBindingAdapter(@Nullable ItemListAdapter<ListItem> BindingAdapter) {
        this.bindingAdapter = BindingAdapter;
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
        // Flags are swapped out under the lock so setters during binding schedule another pass
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay when the model is null: no name, unchecked, and lastRow null, which
        // safeUnbox turns into false so the divider stays visible.
        String modelName = null;
        Boolean modelLastRow = null;
        boolean modelChecked = false;
        boolean modelLastRowBoolean = false;
        FilterItem2 model = this.model;
        int modelLastRowViewGONE1VISIBLE = 0;


        // 0x9 means the model changed or everything was invalidated.
        if ((dirtyFlags & 0x9L) != 0) {
                if (model != null) {
                    // read model.checked
                    modelChecked = model.getChecked();
                    // read model.name
                    modelName = model.getName();
                    // read model.lastRow
                    modelLastRow = model.getLastRow();
                }


                // read safeUnbox(model.lastRow)
                modelLastRowBoolean = ViewDataBinding.safeUnbox(modelLastRow);
            // These bits are ORed into the local copy only and do not affect later checks in this
            // method.
            if((dirtyFlags & 0x9L) != 0) {
                if(modelLastRowBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read safeUnbox(model.lastRow) ? View.GONE : View.VISIBLE
                modelLastRowViewGONE1VISIBLE = ((modelLastRowBoolean) ? (View.GONE) : (View.VISIBLE));
        }
        // The test repeats the earlier 0x9 check. The views are written only after every model
        // value is read, so a null model still writes defaults to all four properties.
        if ((dirtyFlags & 0x9L) != 0) {
            this.bottomDivider.setVisibility(modelLastRowViewGONE1VISIBLE);
            this.layoutRoot.setSelected(modelChecked);
            // The check box is marked selected, not checked, so its look follows the selected
            // state while its checked state is left alone here.
            this.radioBrand.setSelected(modelChecked);
            // CheckBox is a TextView, so the stock text adapter sets the model name as its label.
            TextViewBindingAdapter.setText(this.radioBrand, modelName);
        }
        // The listener is set only on full invalidation, since the callback object never changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.layoutRoot.setOnClickListener(mCallback1);
        }
    }

    /**
     * Fields are read at click time, so the latest model, position and adapter are used.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        FilterLnbCheckboxItem model = this.model;
        // Position and adapter may be null; they are passed on as they are, without unboxing.
        Integer itemPosition = this.itemPosition;
        ItemListAdapter<ListItem> bindingAdapter = this.bindingAdapter;
        boolean modelJavaLangObjectNull = false;

        modelJavaLangObjectNull = (model) != (null);
        // With no model bound the click does nothing.
        if (modelJavaLangObjectNull) {
            // The tap goes to a method on the model itself rather than to a listener object the
            // model holds.
            model.onItemClicked(callbackArg_0, itemPosition, bindingAdapter);
        }
    }
}
