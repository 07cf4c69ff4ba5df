/*
 * Data-binding class for a tab item in a filter list. It shows the model's name in tvTab, marks
 * the root layout selected when the model is checked, and forwards root-layout clicks to the
 * model's click listener together with the current position and adapter. Setters store a variable,
 * set its bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits and updates only the views whose inputs changed.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ListItemFilterLnbChildDepth2TabBinding extends FilterLnbDepth2TabBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_IDS;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Bits: 1 for model, 2 for itemPosition, 4 for bindingAdapter, and 8 for the full refresh
     * requested by invalidateAll.
     */
    public long mDirtyFlags;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        INCLUDES = null;
        VIEW_IDS = null;
    }

    public ListItemFilterLnbChildDepth2TabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps two views from the root into the bindings array, which the other constructor reads
        // as the root layout, then the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_IDS));
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        DepthFilterUiData item = this.model;
        Integer position = this.itemPosition;
        ItemListAdapter<ListItem> adapter = this.bindingAdapter;

        if ((item != null ? 1 : 0) != 0) {
            FilterClickListener2 click = item.getClick();
            if ((click == null ? 0 : 1) != 0) {
                click.onRecyclerTabFilterClicked(callbackArg_0, item, position, adapter);
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String nameModelName = null;
        boolean nameModelChecked = false;

        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DepthFilterUiData item = this.model;

        // Mask 9 covers a model change or a full refresh. With a null model the name stays null
        // and checked stays false, which clears the tab text and selection.
        if (((dirtyFlags & 9) != 0)) {
            if (item != null) {
                nameModelName = item.getName();
                nameModelChecked = item.getChecked();
            }
        }

        // The listener is set only on a full refresh, since mCallback1 never changes. Example:
        // after setModel alone the flags are 1, and 1 & 8 is 0, so only the text and selection
        // update.
        if (((dirtyFlags & 8) != 0)) {
            this.rootLayout.setOnClickListener(this.mCallback1);
        }

        if ((dirtyFlags & 9) != 0) {
            this.rootLayout.setSelected(nameModelChecked);
            TextViewBindingAdapter.setText(this.tvTab, nameModelName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits are replaced by the full-refresh bit, which
            // still passes both masks in executeBindings.
            this.mDirtyFlags = 8;
        }
        this.requestRebind();
    }

    @Override
    public void setBindingAdapter(@Nullable ItemListAdapter<ListItem> bindingAdapter) {
        this.bindingAdapter = bindingAdapter;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        this.notifyPropertyChanged(BindingVariables.bindingAdapter);
        super.requestRebind();
    }

    @Override
    public void setItemPosition(@Nullable Integer itemPosition) {
        this.itemPosition = itemPosition;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(BindingVariables.itemPosition);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable DepthFilterUiData model) {
        this.model = model;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(BindingVariables.model);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any other id, and that variable is ignored.
        if (BindingVariables.model == variableId) {
            this.setModel((DepthFilterUiData) variable);
        } else {
            if (BindingVariables.itemPosition == variableId) {
                this.setItemPosition((Integer) variable);
            } else {
                if (BindingVariables.bindingAdapter == variableId) {
                    this.setBindingAdapter((ItemListAdapter<ListItem>) variable);
                } else {
                    variableSet = false;
                }
            }
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the super constructor receives 0, so there is
        // never a field change to react to.
        return false;
    }

    public ListItemFilterLnbChildDepth2TabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        // The -1 is overwritten by invalidateAll below, which leaves only bit 8 set.
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tags on these views once mapping is done.
        this.rootLayout.setTag(null);
        this.tvTab.setTag(null);
        this.setRootTag(root);
        // Created once here and reused by every binding pass, so the listener never needs
        // rebinding after the first full refresh.
        this.mCallback1 = new ClickHandler(this, 1);
        this.invalidateAll();
    }
}
