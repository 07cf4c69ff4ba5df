/*
 * Data binding for a layout with a ConstraintLayout root and a RecyclerView with the ID rv. It
 * binds no variables and watches no fields, so executeBindings only clears the dirty flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ItemMemoNoteItemBinding extends KeywordListBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings is true until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0L) {
                return true;
            }
            else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks one bit dirty and asks the framework to schedule executeBindings.
            this.dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    public ItemMemoNoteItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots: slot 0 holds the root and slot 1 the view found through
        // viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }

    public ItemMemoNoteItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (RecyclerView) bindings[1]);
        // Clears the ConstraintLayout's tag; setRootTag then tags the root view with this binding.
        this.clRoot.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Any variable ID is reported as handled, though nothing is stored.
        return true;
    }

    static {
        // Runs when the class loads, before any constructor reads viewIdMap, and maps rv to slot
        // 1.
        viewIdMap.put(ViewIds2.rv, 1);
    }
}
