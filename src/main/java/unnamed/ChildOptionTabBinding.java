/*
 * Connects an LnbFilterOptionTabChildUiData model to a row of views through Android data binding.
 * The setters store the model, adapter or position, set a dirty bit and request a rebind.
 * executeBindings then takes and clears the bits under the object lock and copies model values
 * into the divider, drop-down icon, root layout and radio button. Only the model bit or the
 * full-refresh bit 0x8 updates views, and only 0x8 installs the root click listener. Clicks on
 * that listener come back through ClickHandler to _internalCallbackOnClick.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ChildOptionTabBinding extends FilterLnbChildOptionSubRadioBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // These layout ids fill slots 4 and 5 of the array that mapBindings builds; the other
        // slots come from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radioGroup, 4);
        sViewsWithIds.put(R.id.bottom_space, 5);
    }
    // listeners
    @Nullable
    public final View.OnClickListener mCallback;

    public ChildOptionTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Gathers six views from root into that array before the main constructor runs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ChildOptionTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (View) bindings[5]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (RadioButton) bindings[1]
            , (RadioGroup) bindings[4]
            );
        this.bottomDivider.setTag(null);
        this.imgDropDown.setTag(null);
        this.layoutRoot.setTag(null);
        this.radioBrand.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickHandler(this, 1);
        // Runs after mCallback exists and replaces the all-ones initial flag value with 0x8, so
        // the first executeBindings fills every view and sets the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Dispatches by variable id; an unknown id returns false, and a value of the wrong type
        // fails its cast with ClassCastException.
        boolean variableSet = true;
            if (BR.model == variableId) {
                setModel((LnbFilterOptionTabChildUiData) variable);
            }
            else if (BR.bindingAdapter == variableId) {
                setBindingAdapter((ItemListAdapter<ListItem>) variable);
            }
            else if (BR.itemPosition == variableId) {
                setItemPosition((Integer) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable LnbFilterOptionTabChildUiData Model) {
        // Sets bit 0x1, the only setter bit that makes executeBindings refresh views.
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setBindingAdapter(@Nullable ItemListAdapter<ListItem> BindingAdapter) {
        // Bit 0x2 triggers a rebind pass but changes no view; the adapter is read only when the
        // row is clicked, as is the position below.
        this.bindingAdapter = BindingAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bindingAdapter);
        super.requestRebind();
    }
    @Override
    public void setItemPosition(@Nullable Integer ItemPosition) {
        this.itemPosition = ItemPosition;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets setter calls made during this pass
        // queue a fresh rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelName = null;
        int modelLastRowViewGONEViewVISIBLE = 0;
        int modelHasChildItemsInt1Int3 = 0;
        boolean modelChecked = false;
        Boolean modelLastRow = null;
        boolean modelHasChildItems = false;
        LnbFilterOptionTabChildUiData model = this.model;

        if ((dirtyFlags & 0x9L) != 0) {



                // With a null model the defaults hold: name null, lastRow null, hasChildItems and
                // checked false.
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.lastRow
                    modelLastRow = model.getLastRow();
                    // read model.hasChildItems
                    modelHasChildItems = model.getHasChildItems();
                    // read model.checked
                    modelChecked = model.getChecked();
                }
            if((dirtyFlags & 0x9L) != 0) {
                // hasChildItems true leads to the value 1 below and false to 3, which reaches
                // setChildOptionTabRecyclerAnimation together with the name.
                if(modelHasChildItems) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read model.hasChildItems ? 1 : 3
            modelHasChildItemsInt1Int3 = ((modelHasChildItems) ? (1) : (3));

            // read ViewDataBinding.safeUnbox(model.lastRow)
            boolean safeUnboxModelLastRow = ViewDataBinding.safeUnbox(modelLastRow);
            if((dirtyFlags & 0x9L) != 0) {
                if(safeUnboxModelLastRow) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // safeUnbox turns a null lastRow into false; lastRow true gives GONE, while false or
            // null keeps 0, which is View.VISIBLE.
            if (safeUnboxModelLastRow) {
                    modelLastRowViewGONEViewVISIBLE = View.GONE;
            }
        }
        // Views update when the model changed (0x1) or on a full refresh (0x8); adapter or
        // position changes alone skip this block.
        if ((dirtyFlags & 0x9L) != 0) {

            this.bottomDivider.setVisibility(modelLastRowViewGONEViewVISIBLE);
            ViewBindingAdaptersKt.visibleGone(this.imgDropDown, modelHasChildItems);
            this.layoutRoot.setSelected(modelChecked);
            LnbFilterBindings.setChildOptionTabRecyclerAnimation(this.radioBrand, modelName, modelHasChildItemsInt1Int3);
        }
        // Only a full refresh sets the listener, so it is attached on the first bind and after
        // invalidateAll, not on every model change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.layoutRoot.setOnClickListener(mCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        LnbFilterOptionTabChildUiData model = this.model;
        // itemPosition
        Integer itemPosition = this.itemPosition;
        // bindingAdapter
        ItemListAdapter<ListItem> bindingAdapter = this.bindingAdapter;


        // Reads model, position and adapter at click time so the latest setter values apply; with
        // no model the click does nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {

            model.onItemClicked(callbackArg_0, itemPosition, bindingAdapter);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): bindingAdapter
        flag 2 (0x4L): itemPosition
        flag 3 (0x8L): null
        flag 4 (0x10L): model.lastRow false
        flag 5 (0x20L): model.lastRow true
        flag 6 (0x40L): model.hasChildItems false
        flag 7 (0x80L): model.hasChildItems true
    flag mapping end*/
}
