/*
 * Data binding for a tab item: a container plus a text view, bound to a model, an item position
 * and an adapter. Each setter stores its value, sets a dirty bit, notifies listeners and asks for
 * a rebind. executeBindings later takes and clears the bits and updates only the views those bits
 * affect. A click on the container goes through ClickHandler to _internalCallbackOnClick, which
 * passes the position and adapter to the model.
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

public class TabItemBinding extends ViewDataBindingBase implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    @Nullable
    public static final SparseIntArray VIEW_IDS = null;

    @Nullable
    public final View.OnClickListener clickListener;
    @NonNull
    public final LinearLayout tabContainer;

    /**
     * Dirty bits: 1 is model, 2 is itemPosition, 4 is bindingAdapter, 8 is a full refresh. The
     * field starts at -1, but the constructor's invalidateAll sets it to 8.
     */
    public long pendingFlags = -1L;

    public TabItemBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    /**
     * The fields are copied to locals first; when no model is set, a click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        LnbTabUiData tab = this.model;
        Integer pos = this.itemPosition;
        ItemListAdapter<ListItem> bindingAdapter = this.bindingAdapter;
        boolean modelNotNull1 = tab != null;
        if (modelNotNull1) {
            tab.onTabClicked(pos, bindingAdapter);
            return;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the lock, so bits set by a setter during binding
        // remain for the next pass.
        synchronized(this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }

        FilterItem2 _tab = model;
        String tabName = null;
        boolean isChecked = false;
        // Mask 9 covers the model bit and the refresh bit. After setModel alone the flags are 1; 1
        // & 9 is non-zero, so the name and checked state are read, while 1 & 8 is zero, so the
        // listener is left as it is.
        if((dirtyFlags & 9L) != 0L) {
            if(_tab != null) {
                tabName = _tab.getName();
                isChecked = _tab.getChecked();
            }
        }
        // The listener never changes, so it is set only on a full refresh.
        if((dirtyFlags & 8L) != 0L) {
            tabContainer.setOnClickListener(this.clickListener);
        }
        // Position and adapter changes (bits 2 and 4) cause no view update; they are read only
        // when a click happens. A null model clears the text and unselects the tab.
        if((dirtyFlags & 9L) != 0L) {
            tabContainer.setSelected(isChecked);
            TextViewBindingAdapter.setText(this.tvTab, tabName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object eventTargetCallback, int fieldValue) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns instead of OR-ing, which drops any pending bits. That loses nothing,
            // because bit 8 falls inside both masks and refreshes every view.
            this.pendingFlags = 8L;
        }
        super.requestRebind();
    }

    @Override
    public void setBindingAdapter(@Nullable ItemListAdapter<ListItem> itemListAdapter) {
        this.bindingAdapter = itemListAdapter;
        synchronized(this) {
            this.pendingFlags |= 4L;
        }
        this.notifyPropertyChanged(BindingVariables.bindingAdapter);
        super.requestRebind();
    }

    @Override
    public void setItemPosition(@Nullable Integer integer) {
        this.itemPosition = integer;
        synchronized(this) {
            this.pendingFlags |= 2L;
        }
        this.notifyPropertyChanged(BindingVariables.itemPosition);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable LnbTabUiData tab) {
        this.model = tab;
        synchronized(this) {
            this.pendingFlags |= 1L;
        }
        this.notifyPropertyChanged(BindingVariables.model);
        super.requestRebind();
    }

    /**
     * Unknown ids return false. A value of the wrong type for a known id throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if(BindingVariables.model == variableId) {
            this.setModel ((LnbTabUiData) variable);
        } else {
            if(BindingVariables.itemPosition == variableId) {
                this.setItemPosition((Integer) variable);
            } else {
                if(BindingVariables.bindingAdapter == variableId) {
                    this.setBindingAdapter((ItemListAdapter<ListItem>) variable);
                } else {
                    variableSet = false;
                }
            }
        }

        return variableSet;
    }

    /**
     * objs holds the two views found by mapBindings: index 0 is the container, and index 1 is the
     * text view passed to the superclass. Their tags are cleared once they have been mapped.
     */
    public TabItemBinding(DataBindingComponent component, View view, Object[] objs) {
        super(component, view, 0, ((TextView)objs[1]));
        this.tabContainer = (LinearLayout)objs[0];
        this.tabContainer.setTag(null);
        this.tvTab.setTag(null);
        this.setRootTag(view);
        this.clickListener = new ClickHandler(this, 1);
        this.invalidateAll();
    }
}
