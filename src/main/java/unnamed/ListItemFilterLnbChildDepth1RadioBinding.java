/*
 * Binds one radio-style row of a filter list to a DepthFilterUiData model, an item position and an
 * ItemListAdapter. Each setter stores its variable, sets its dirty bit and requests a rebind.
 * Later, executeBindings takes and clears the bits under the lock and pushes the model's name,
 * checked state, child flag and last-row flag into the row's views. A click on the root reaches
 * _internalCallbackOnClick through the ClickHandler made in the constructor, and that method hands
 * the model, position and adapter to the model's click listener. Only the model bit and the
 * full-invalidation bit change views; position and adapter are read only when a click happens.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemFilterLnbChildDepth1RadioBinding extends FilterLnbChildDepth1RadioBinding implements unnamed.ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The radio group and bottom space are found by view id and go into binding slots 4 and 5;
        // mapBindings fills slots 0 to 3 from the layout, with slot 0 being the root.
        sViewsWithIds.put(ViewIds2.radioGroup, 4);
        sViewsWithIds.put(ViewIds2.bottom_space, 5);
    }
    // dirty flags: 1 model, 2 itemPosition, 4 bindingAdapter, 8 all
    public long mDirtyFlags = -1L;
    // click listener for layoutRoot
    @Nullable
    public final android.view.View.OnClickListener mCallback0;

    public ListItemFilterLnbChildDepth1RadioBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects six views into an array whose order must match the slot casts in the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ListItemFilterLnbChildDepth1RadioBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioGroup) bindings[4]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.bottomDivider.setTag(null);
        this.imgDropDown.setTag(null);
        this.layoutRoot.setTag(null);
        this.radioBrand.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new unnamed.ClickHandler(this, 1);
        // Makes the first executeBindings run every branch, including the one that attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because bit 8 alone already makes executeBindings
                // refresh every view, so earlier bits add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts at -1, so this reports true even before invalidateAll; it reports
            // false only after executeBindings has cleared every bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false, so the caller can tell the variable does not belong to this
        // layout; a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((unnamed.DepthFilterUiData) variable);
        }
        else if (BR.itemPosition == variableId) {
            setItemPosition((java.lang.Integer) variable);
        }
        else if (BR.bindingAdapter == variableId) {
            setBindingAdapter((unnamed.ItemListAdapter<unnamed.ListItem>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable unnamed.DepthFilterUiData Model) {
        // The field is written outside the lock; executeBindings and the click handler read it
        // without the lock and use whichever model was stored last.
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setItemPosition(@Nullable java.lang.Integer ItemPosition) {
        this.itemPosition = ItemPosition;
        synchronized(this) {
            // Bit 2 triggers no view update in executeBindings; the position only matters when the
            // click handler reads it, and setBindingAdapter's bit 4 behaves the same way.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }
    @Override
    public void setBindingAdapter(@Nullable unnamed.ItemListAdapter<unnamed.ListItem> BindingAdapter) {
        this.bindingAdapter = BindingAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bindingAdapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observed fields exist whose change could need a rebind.
        return false;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        unnamed.DepthFilterUiData model = this.model;
        // itemPosition
        java.lang.Integer itemPosition = this.itemPosition;
        // bindingAdapter
        unnamed.ItemListAdapter<unnamed.ListItem> bindingAdapter = this.bindingAdapter;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // A null model, or a model whose getClick returns null, turns the click into a no-op.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            unnamed.FilterClickListener2 modelClick = model.getClick();
            if (modelClick != null) {
                // Passes the values read at the moment of the click, not the ones last bound to
                // the views.
                modelClick.onRecyclerTabFilterClicked(callbackArg_0, model, itemPosition, bindingAdapter);
            }
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step, so a setter called while views are
            // updating marks a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringAndroidStringModelName = null;
        unnamed.DepthFilterUiData model = this.model;
        int androidxDatabindingViewDataBindingSafeUnboxLastRowViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxLastRow = false;
        java.lang.Boolean lastRow = null;
        boolean modelChecked = false;
        int modelHasChildItemsInt1Int3 = 0;
        boolean modelHasChildItems = false;

        // 0x9 covers the model bit or the full-invalidation bit. With a null model every value
        // keeps its default: name null, checked false, three max lines, drop-down hidden, divider
        // visible.
        if ((dirtyFlags & 0x9L) != 0) {


                if (model != null) {
                    // read model.hasChildItems
                    modelHasChildItems = model.getHasChildItems();
                    // read model.checked
                    modelChecked = model.getChecked();
                    // read model.name
                    stringAndroidStringModelName = model.getName();
                    // read model.lastRow
                    lastRow = model.getLastRow();
                }
            if ((dirtyFlags & 0x9L) != 0) {
                if (modelHasChildItems) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read model.hasChildItems ? 1 : 3
                modelHasChildItemsInt1Int3 = ((modelHasChildItems) ? (1) : (3));


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.lastRow)
                androidxDatabindingViewDataBindingSafeUnboxLastRow = androidx.databinding.ViewDataBinding.safeUnbox(lastRow);
            if ((dirtyFlags & 0x9L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxLastRow) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.lastRow) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxLastRowViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxLastRow) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.bottomDivider.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLastRowViewGONEViewVISIBLE);
            unnamed.ViewBindingAdaptersKt.visibleGone(this.imgDropDown, modelHasChildItems);
            this.layoutRoot.setSelected(modelChecked);
            this.radioBrand.setMaxLines(modelHasChildItemsInt1Int3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioBrand, stringAndroidStringModelName);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only when bit 8 is set, which happens after construction or invalidateAll;
            // the listener object itself never changes.
            this.layoutRoot.setOnClickListener(mCallback0);
        }
    }
}
