/*
 * Binds a layout of a ConstraintLayout root and a RecyclerView to an ExpandableSearchItem, passing
 * the model's child recycler state to the list on each binding pass. Setting the model or
 * invalidating sets dirty bits and requests a rebind, and executeBindings later takes and clears
 * those bits under the object lock before applying the state.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RecyclerItemBindingImpl extends ListItemSearchRecyclerVerticalLinearBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RecyclerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingCompo, @NonNull android.view.View root) {
        // mapBindings looks for two views with no includes or id table: slot 0 becomes rootLayout
        // and slot 1 the RecyclerView handed to the superclass.
        this(bindingCompo, root, mapBindings(bindingCompo, root, 2, sIncludes, sViewsWithIds));
    }
    public RecyclerItemBindingImpl(androidx.databinding.DataBindingComponent bindingCompo, android.view.View root, Object[] bindings) {
        super(bindingCompo, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x2 is set here, but the 0x3 mask in executeBindings still catches it, so
            // the next pass rereads the model even if it never changed.
            mDirtyFlags = 0x2L;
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
        // Any id other than BR.model returns false, telling the caller this layout has no such
        // variable.
        if (BR.model == variableId) {
            setModel((ExpandableSearchItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable ExpandableSearchItem Model) {
        this.model = Model;
        synchronized(this) {
            // OR keeps bits that are already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setModel that arrives afterwards sets
            // fresh bits for another pass rather than being lost.
            mDirtyFlags = 0;
        }
        ExpandableSearchItem model = this.model;
        ChildRecyclerState modelChildRecyclerViewState = null;

        long dirtyFlagsForIf = dirtyFlags & 0x3L;
        if (dirtyFlagsForIf != 0) {
            // With a null model the state stays null and is still passed to setStateForBinding2.
            if (model != null) {
                // read model.childRecyclerViewState
                modelChildRecyclerViewState = model.getChildRecyclerViewState();
            }
        }
        if (dirtyFlagsForIf != 0) {
            HermesRecyclerBindings.setStateForBinding2(this.recyclerview, modelChildRecyclerViewState
            );
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
