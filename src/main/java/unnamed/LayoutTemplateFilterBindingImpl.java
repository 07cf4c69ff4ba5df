/*
 * Shows a FilterData item's filter name in a row's text view through BindingAdapters.asyncText.
 * setItem, also reached through setVariable, stores the item, observes it as local field 0 and
 * sets dirty bit 1. invalidateAll sets bit 2, and onFilterChanged sets bit 1 again when the whole
 * item reports a change. executeBindings takes and clears the dirty bits under the lock, then
 * rebinds the name when either bit is set. The divider is only located by id and is never bound.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.minolio.base.data.entity.varialbletemplate.FilterData;

/**
 * Binds a filter item's name into the text view.
 */
public class LayoutTemplateFilterBindingImpl extends TemplateFilterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The divider lands at index 2 of the mapped views; it has an id but no bound expression.
        sViewsWithIds.put(ViewIds2.v_divider, 2);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to bit 2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    public LayoutTemplateFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The value 3 is the number of bound views: the root at index 0, the name text at 1 and
        // the divider at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * The views in bindings come from mapBindings: index 0 is the root ConstraintLayout, 1 the
     * name TextView and 2 the divider. The 1 passed to super is the number of observed local
     * fields, and setItem registers the item as field 0.
     */
    public LayoutTemplateFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TextView) bindings[1], (View) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textName.setTag(null);
        this.setRootTag(root);
        // Schedules the first bind, so the name is set to null text even before any item is given.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so it drops a pending bit 1, but executeBindings' mask
            // 3 still rebinds everything.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true while any dirty bit waits for executeBindings to clear it.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled;
        // Any other variable id returns false and leaves the binding unchanged.
        if (BindingVariables.item == variableId) {
            this.setItem((FilterData) value);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setItem(@Nullable FilterData Item) {
        // Registers local field 0, so changes to the item's properties arrive in onFieldChange.
        this.updateRegistration(0, Item);
        this.item = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // Observers of this binding are told that item changed; requestRebind then schedules
        // executeBindings.
        this.notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        // Only local field 0, the item, is observed, so any other id reports no change.
        if (localFieldId != 0) {
            changed = false;
        } else {
            changed = this.onFilterChanged((FilterData) object, fieldId);
        }

        return changed;
    }

    public final boolean onFilterChanged(FilterData filter, int fieldId) {
        boolean changed;
        // Only an all-properties change marks the item dirty. Changes to single fields are
        // ignored.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            changed = true;
        } else {
            changed = false;
        }

        return changed;
    }

    @Override
    public void executeBindings() {
        String Itemproduct = null;
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed under the lock. A change that arrives during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        FilterData filter = this.item;
        // Mask 3 combines bit 1 (item set or changed) with bit 2 (invalidateAll). Either one
        // rebinds the name, and a null item binds null text.
        long itemDirty = dirtyFlags & 3L;
        if (itemDirty != 0L) {
            if (filter != null) {
                // For example, flags 1 & 3 gives 1, so the name is read and bound; flags 0 skips
                // both steps.
                Itemproduct = filter.getFilterNm();
            }
        }

        if (itemDirty != 0L) {
            BindingAdapters.asyncText(this.textName, Itemproduct, null, false, false);
        }

    }
}
