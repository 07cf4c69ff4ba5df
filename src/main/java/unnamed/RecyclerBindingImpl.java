/*
 * Data binding for a LinearLayout root that holds two RecyclerViews. It pushes an
 * ExpandableTabItem model's tab view state, child recycler state and item decoration onto those
 * views. setModel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * takes the flags and clears them under the same lock, then applies the model values only when a
 * relevant bit is set. Storing bindingAdapter marks nothing dirty, so it never triggers a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerBindingImpl extends FilterLnbChildTabBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView mboundView1;
    public long mDirtyFlags = -1L;

    public RecyclerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 3 views. Index 0 is the root LinearLayout, 1 is the outer
        // RecyclerView, and 2 is the inner recyclerview handed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public RecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[2]);
        mDirtyFlags = -1L;
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag((String) null);
        mboundView1 = (RecyclerView) bindings[1];
        mboundView1.setTag((String) null);
        recyclerview.setTag((String) null);
        this.setRootTag(root);
        // This replaces the initial -1 with 0x4, so the first executeBindings applies whatever
        // model is set by then.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together under the lock means a setModel that runs after
        // this point sets fresh bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExpandableTabItem model = this.model;

        // The mask 5 covers 0x1 (setModel) and 0x4 (invalidateAll). For example, after setModel
        // the flags are 1, and 1 & 5 = 1, so the views are updated.
        long dirtyFlagsForModel = dirtyFlags & 5;
        ChildRecyclerState uiModel = null;
        ChildRecyclerState childUiModel = null;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration = null;
        if ((dirtyFlagsForModel != 0) && (model != null)) {
            // read model.itemDecoration
            itemDecoration = model.getItemDecoration();
            // read model.tabViewState
            uiModel = model.getTabViewState();
            // read model.childRecyclerViewState
            childUiModel = model.getChildRecyclerViewState();
        }
        // If the model is null while dirty, the three setters still run and receive null values.
        if (dirtyFlagsForModel != 0) {
            HermesRecyclerBindings.setStateForBinding2(this.mboundView1, uiModel);
            HermesRecyclerBindings.setStateForBinding(this.recyclerview, childUiModel);
            LnbFilterBindings.setItemDecoration(this.recyclerview, itemDecoration);
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id makes this return false without storing anything.
        if (BR.model == variableId) {
            setModel((ExpandableTabItem) variable);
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
    public void setModel(@Nullable ExpandableTabItem Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setBindingAdapter(@Nullable ItemListAdapter<ListItem> BindingAdapter) {
        this.bindingAdapter = BindingAdapter;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped; 0x4 alone still
                // passes the mask in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }
}
