/*
 * Data binding for a title row that writes the item variable's name into tvTitle. setItem and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those flags under a lock and, if bit 0x1 or 0x2 was set, writes the name to the text view, or
 * null when there is no item. hasPendingBindings reports whether any flag is still set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemTitleBinding extends ItemTitleBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sIncludes = null;
        // Puts iv_arrow in slot 2 and v_bottom_bar in slot 3 of the array that mapBindings fills;
        // the second constructor casts the slots in that order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_arrow, 2);
        sViewsWithIds.put(ViewIds.v_bottom_bar, 3);
    }

    public ItemTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array and matches the slots 0 to 3 that the next
        // constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
                , (AppCompatImageView) bindings[2]
                , (TextView) bindings[1]
                , (View) bindings[3]
        );
        // invalidateAll below overwrites this -1, so after construction only the 0x2 bit is set.
        this.mDirtyFlags = -1;
        this.clItem.setTag(null);
        this.tvTitle.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any variable id other than item, which tells the caller this binding
        // did not take the value.
        boolean variableSet = true;
        if (BindingVariables.item == variableId) {
            setItem((NamedLink) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setItem that runs during this method sets
        // its bit again afterwards, so its change is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        unnamed.NamedLink item = this.item;

        // The mask 0x3 covers both the item bit (0x1) and the invalidate-all bit (0x2). Right
        // after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the title is written even
        // while item is still null.
        if ((dirtyFlags & 0x3L) != 0) {


            if (item != null) {
                // read item.name
                itemName = item.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, itemName);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR, so any pending item bit is folded into this full rebind,
            // which 0x3 handles either way.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(@Nullable unnamed.NamedLink Item) {
        this.item = Item;
        synchronized (this) {
            // Bit 0x1 marks the item as changed; the next executeBindings reads its name again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
