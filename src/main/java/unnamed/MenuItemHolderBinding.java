/*
 * Data binding for a menu row holding one text view. The setters for `item` and `holder` record a
 * bit in `dirtyFlags` and request a rebind, and `executeBindings` later applies only the bits that
 * are pending. Clicks on the text view reach a ClickHandler, which calls back into
 * `_internalCallbackOnClick`. That callback forwards to whatever holder is current at click time.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.minolio.base.data.entity.specialstore.MenuItem;
import com.minolio.base.data.entity.specialstore.MenuTree;

public class MenuItemHolderBinding extends BaseMenuItemHolderBinding implements
        // callbacks
        ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray sparseIntArray = null;
    @Nullable
    public final View.OnClickListener clickListener;
    /**
     * Bit 0x1 is item, 0x2 is holder and 0x4 is full refresh. The constructor's `invalidateAll`
     * replaces this initial all-bits value with 0x4.
     */
    public long dirtyFlags = -1L;

    public MenuItemHolderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // `mapBindings` collects one bound view from the root. It becomes `bindings[0]`, which the
        // other constructor casts to AppCompatTextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, sparseIntArray));
    }

    public MenuItemHolderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[0]
        );
        // Clears the view's tag before `setRootTag` marks the root for this binding.
        this.tvMenu.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        // Sets 0x4 so the first `executeBindings` installs the click listener and sets the text.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(@Nullable MenuTree Item) {
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    public void setHolder(@Nullable MenuItemHolder.Callback holderVm) {
        this.holder = holderVm;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.holder);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object item) {
        boolean variableSet = true;
        // Unknown variable IDs are left untouched and reported back as false.
        if (BindingVariables.item == variableId) {
            setItem((MenuTree) item);
        } else if (BindingVariables.holder == variableId) {
            setHolder((MenuItemHolder.Callback) item);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending item or holder bits are replaced by the
            // full-refresh bit.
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so changes made during binding set
            // new bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MenuItem item = this.item;

        String itemDispMenuNm = null;
        // Mask 0x5 means an item change or a full refresh. For example, after `setItem` the flags
        // are 0x1, 0x1 & 0x5 is nonzero, so the text is recomputed. Holder-only changes (0x2)
        // update no view.
        if ((dirtyFlags & 0x5L) != 0) {

            if (item != null) {
                // read item.dispMenuNm
                itemDispMenuNm = item.getDispMenuNm();
            }
        }
        // The listener is attached only on a full refresh, since it reads the holder lazily at
        // click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvMenu.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapters.asyncText(this.tvMenu, itemDispMenuNm, null, false, false);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        MenuItemHolder.Callback holderVm = holder;
        // Clicks that arrive before any holder is set are ignored.
        if (holderVm != null) {
            holderVm.onMenuClick(callbackArg_0);
        }
    }
}
