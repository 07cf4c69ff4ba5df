/*
 * Data binding for one category tab item, showing its name in tvTabItem. The item comes in through
 * setVariable or setItem. setItem registers the item as observable slot 0, sets dirty bit 1 and
 * requests a rebind. onFieldChange sends notifications from that slot to onItemChanged, which also
 * sets bit 1. executeBindings takes and clears the flags under the lock, then writes the name when
 * bit 1 or bit 4 is set. Example: after setItem, the flags are 1, 1 & 5 is 1, so getTabItemNm is
 * written. After invalidateAll the flags are 4, 4 & 5 is 4, so the text is rewritten too. The
 * holder is stored but never marks anything dirty.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for a tab item that shows the tab name. Dirty bits: 1 means item changed, 4 means
 * full invalidation.
 */
public class ViewCommonCategoryTabItemBindingImpl extends CategoryTabItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = null;
    /**
     * Guarded by this binding's lock. It holds bit 1 for the item and bit 4 for full invalidation.
     */
    public long dirtyFlags;

    public ViewCommonCategoryTabItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // One slot: the root, which is the tab item text view.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 1, includedLayouts, viewIdMap));
    }

    /**
     * Only an all-properties change from the item marks it dirty; single-property changes are
     * ignored.
     */
    public final boolean onItemChanged(TabItemData tabItemData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long pendingFlags;
        String tabItemNm;
        synchronized (this) {
            // Flags are read and cleared under the lock so a concurrent change lands in the next
            // pass.
            pendingFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read outside the lock, so a setItem racing with this pass shows up through its own dirty
        // bit on the next pass.
        TabItemData tabItemData = this.item;
        // Mask 5 covers the item bit and the invalidate bit; text is cleared to null when the item
        // is absent.
        if ((pendingFlags & 5) == 0 || tabItemData == null) {
            tabItemNm = null;
        } else {
            // When the item is present, its name is read once per pass, at the moment the pass
            // runs.
            tabItemNm = tabItemData.getTabItemNm();
        }
        if ((pendingFlags & 5) != 0) {
            // The null text from an absent item is still passed here, so the view is cleared
            // rather than left showing an old name.
            BindingAdapters.asyncText(this.tvTabItem, tabItemNm, null, false, false);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 4 forces a rebind of all bound text on the next pass.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the item registered in setItem, is observed. Any other slot is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onItemChanged((TabItemData) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The holder is stored but never triggers a rebind; only item changes mark the binding
        // dirty.
        if (BR.item == variableId) {
            // The cast throws ClassCastException if the value for BR.item is not a TabItemData.
            setItem((TabItemData) variable);
        } else if (BR.holder != variableId) {
            return false;
        } else {
            // The holder is stored without setting a dirty bit or requesting a rebind.
            setHolder((TabListAdapter.TabViewHolder) variable);
        }
        return true;
    }

    @Override
    public void setHolder(@Nullable TabListAdapter.TabViewHolder tabViewHolder) {
        this.holder = tabViewHolder;
    }

    @Override
    public void setItem(@Nullable TabItemData tabItemData) {
        // Registration slot 0 must match the index checked in onFieldChange so item notifications
        // are routed here.
        updateRegistration(0, tabItemData);
        this.item = tabItemData;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Tells listeners watching this binding that its item property changed.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public ViewCommonCategoryTabItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 1 matches the single observable slot that setItem registers. Slot 0 of bindings is
        // the root text view.
        super(dataBindingComponent, view, 1, (AppCompatTextView) bindings[0]);
        // All bits set until invalidateAll narrows them to 4 below.
        this.dirtyFlags = -1L;
        // Clears the layout tag on the root before setRootTag stores this binding there.
        this.tvTabItem.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
