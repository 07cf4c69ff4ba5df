/*
 * Data binding for a freebie row. Setting the vm or item stores the value, records a dirty bit and
 * requests a rebind. executeBindings then asks the vm for the item's name and hands it to an async
 * text adapter on the name view. The bits live in mDirtyFlags and are guarded by this object's
 * lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.minolio.feature.product.detail.data.entity.detail.base.PDFreebieItem;
import com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.header.ProdOptHeaderFreebieBox;

public class FreebieItemBinding extends FreebieBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        INCLUDED_LAYOUTS = null;
        VIEW_ID_MAP = null;
    }

    public FreebieItemBinding(
            @Nullable DataBindingComponent DataBindingComponent,
            @NonNull View view
    ) {
        // Gathers the layout's two bound views into an array that the next constructor unpacks by
        // index.
        this(DataBindingComponent, view, mapBindings(DataBindingComponent, view, 2, INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }

    public FreebieItemBinding(
            DataBindingComponent DataBindingComponent,
            View view,
            Object[] bindings
    ) {
        super(DataBindingComponent, view, 0,
                (TextView) bindings[1],
                (FrameLayout) bindings[0]
        );
        // Clears the captured views' tags, then setRootTag attaches this binding to the root and
        // invalidateAll schedules the first full bind.
        this.frebieItemName.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Bits: 0x1 means the vm changed, 0x2 the item changed and 0x4 a full invalidate. The
     * constructor's invalidateAll call replaces the -1 start value with 4.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending vm or item bits fold into one full rebind that
            // the 0x7 mask still catches.
            mDirtyFlags = 4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((ProdOptHeaderFreebieBox) variable);
        }
        else if (BR.item == variableId) {
            setItem((PDFreebieItem) variable);
        }
        else {
            variableSet = false;
        }return variableSet;
    }

    @Override
    public void setVm(@Nullable ProdOptHeaderFreebieBox Vm) {
        mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable PDFreebieItem Item) {
        mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Reads and clears the flags under the lock, so a setter that runs during this pass sets
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmGetFreebieItemNmItem = null;
        ProdOptHeaderFreebieBox vm = mVm;
        // vmGetFreebieItemNmItem = vm.getFreebieItemNm(item)
        PDFreebieItem item = mItem;

        // Any of the three bits triggers a recompute: if only setItem ran, 0x2 & 0x7 = 2, which is
        // nonzero, so the name is fetched again.
        long dirtyFlags_7 = dirtyFlags & 0x7L;
        if (dirtyFlags_7 != 0) {
            // With no vm the name stays null, and null is still passed to the adapter.
            if (vm != null) {
                // read vm.getFreebieItemNm(item)
                vmGetFreebieItemNmItem = vm.getFreebieItemNm(item);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.asyncText(this.frebieItemName, vmGetFreebieItemNmItem, null, false, false);
        }
    }
}
