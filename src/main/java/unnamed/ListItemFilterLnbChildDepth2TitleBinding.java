/*
 * Data binding for a list row whose root TextView shows a model's name. setModel and invalidateAll
 * set bits in mDirtyFlags under the object's lock and request a rebind. executeBindings later
 * takes and clears those bits, and when either is set it copies the model's name into the text
 * view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ListItemFilterLnbChildDepth2TitleBinding extends ListItemBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final TextView mboundView0;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1;

    public ListItemFilterLnbChildDepth2TitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects this layout's single view into an array; index 0 is the root
        // TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ListItemFilterLnbChildDepth2TitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 forces a full rebind whether or not a model was ever set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the model variable is accepted; any other ID returns false, so the caller can tell
        // it was not applied.
        if (BR.model == variableId) {
            setModel((FilterLnbChildItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable FilterLnbChildItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR-ing in bit 0x1 keeps any pending full invalidation; for example, flags 0x2 become
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setModel that arrives during
            // binding sets a fresh bit for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelName = null;
        FilterItem2 model = mModel;

        // Mask 0x3 matches a model change or a full invalidation; a null model leaves modelName
        // null, and that null is what the TextView is given.
        if ((dirtyFlags & 0x3L) != 0) {

            if (model != null) {
                // read model.name
                modelName = model.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView0, modelName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
