/*
 * Data binding for a single RecyclerView that takes a ChildItemState model and applies its
 * recycler state and item decoration. setModel sets a bit in dirtyFlags under the object lock and
 * requests a rebind; executeBindings swaps the flags to zero, then applies values only when a
 * relevant bit was set. The constructor's invalidateAll makes the first pass apply everything.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewBinding extends ListItemSearchRecyclerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 marks a new model and 0x4 a full invalidation; the -1 start value is replaced by
     * invalidateAll in the constructor.
     */
    public long dirtyFlags = -1;

    public RecyclerViewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    public RecyclerViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[0]
        );

        this.recyclerview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so bits set during the pass are kept for the next one
        // instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChildItemState model = this.model;
        ChildRecyclerState state = null;
        RecyclerView.ItemDecoration decoration = null;
        // 0x5 combines the model and invalidate bits; e.g. after setModel the flags are 0x1, 0x1 &
        // 0x5 is nonzero, so both values are read and applied.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null model, state and decoration stay null and null is still passed to both
            // calls below.
            if (model != null) {
                decoration = model.getItemDecoration();
                state = model.getChildRecyclerViewState();
            }
        }

        // setState
        if ((dirtyFlags & 0x5L) != 0) {
            HermesRecyclerBindings.setStateForBinding(this.recyclerview, state);
            LnbFilterBindings.setItemDecoration(this.recyclerview, decoration);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown variable IDs return false.
        if (BR.model == variableId) {
            setModel((ChildItemState) variable);
        } else if (BR.recyclerPool == variableId) {
            setRecyclerPool((androidx.recyclerview.widget.RecyclerView.RecycledViewPool) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable ChildItemState model) {
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setRecyclerPool(@Nullable androidx.recyclerview.widget.RecyclerView.RecycledViewPool recyclerPool) {
        // Only stores the pool: it sets no dirty bit, requests no rebind, and executeBindings
        // never reads it.
        this.recycledViewPool = recyclerPool;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
