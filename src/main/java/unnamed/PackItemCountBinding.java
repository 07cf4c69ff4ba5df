/*
 * Data binding for a pack item count control. It maps eleven views, wires the down and up arrows
 * to click handlers, and forwards their clicks to the bound ProdOptHeaderPackItemControl. State
 * lives in mDirtyFlags, guarded by synchronizing on this: setters and field-change callbacks set
 * bits, and executeBindings takes and clears them in one locked step. Only the 0x4 bit, set by
 * invalidateAll, makes executeBindings do anything.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.header.packitem.ProdOptHeaderPackItemControl;

public class PackItemCountBinding extends PackItemCountBindingBase implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array; the constructor reads slots 3 to 10
        // through these entries, while slots 0, 1 and 2 are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.layout_count_control, 3);
        sViewsWithIds.put(ViewIds.iv_down, 4);
        sViewsWithIds.put(ViewIds.v_left_divider, 5);
        sViewsWithIds.put(ViewIds.layout_count, 6);
        sViewsWithIds.put(ViewIds.count, 7);
        sViewsWithIds.put(ViewIds.v_right_divider, 8);
        sViewsWithIds.put(ViewIds.iv_up, 9);
        sViewsWithIds.put(ViewIds.layout_freebie, 10);
    }
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @NonNull
    public final LinearLayout countControlLayout;

    public PackItemCountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, one slot for each index 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public PackItemCountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[7]
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[9]
            , (FrameLayout) bindings[6]
            , (ConstraintLayout) bindings[3]
            , (RelativeLayout) bindings[10]
            , (FrameLayout) bindings[2]
            , (View) bindings[5]
            , (View) bindings[8]
            );
        this.down.setTag(null);
        this.countControlLayout = (LinearLayout) bindings[0];
        this.countControlLayout.setTag(null);
        this.up.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ClickHandler(this, 2);
        mCallback5 = new ClickHandler(this, 1);
        // Field initializers run after super returns, so mDirtyFlags starts as all ones and this
        // call narrows it to 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 or 0x2 bits are dropped.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than item or vm.
        if (BR.item == variableId) {
            setItem((StockOrderOptions) variable);
        }
        else if (BR.vm == variableId) {
            setVm((ProdOptHeaderPackItemControl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable StockOrderOptions Item) {
        // Unlike setVm, this stores the value without setting a dirty bit or requesting a rebind.
        this.mItem = Item;
        }
    @Override
    public void setVm(@Nullable ProdOptHeaderPackItemControl Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 marks vm; the click handlers read mVm at click time, so a new vm takes
            // effect on the next tap even though executeBindings acts only on 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
        }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemFieldChange((StockOrderOptions) object, fieldId);
        }
        return false;
    }
    public final boolean onItemFieldChange(StockOrderOptions item, int fieldId) {
        // Only a change reported as BR._all marks the item dirty; a specific property change
        // returns false and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock keeps bits set by another thread during binding
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.down.setOnClickListener(mCallback5);
            this.up.setOnClickListener(mCallback6);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // vm != null
    boolean vmJavaLangObjectNull = false;

    // A tap on up runs mCallback6, built with id 2, so it lands in case 2 and calls countUpClick;
    // with no vm set the tap is ignored.
    switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.header.packitem.ProdOptHeaderPackItemControl vm = mVm;
            // mVm is read once into a local so the null check and the call use the same instance
            // even if setVm runs in between.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vm.countDownClick();
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            boolean vmJavaLangObjectNull_1 = false;
            com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.header.packitem.ProdOptHeaderPackItemControl vm_1 = mVm;

            vmJavaLangObjectNull_1 = (vm_1) != (null);
            if (vmJavaLangObjectNull_1) {
                vm_1.countUpClick();
            }
            break;
        }
    }
    }
    // dirty flags: 0x1L item, 0x2L vm, 0x4L rebind listeners
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
