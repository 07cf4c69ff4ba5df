/*
 * Binds the depth-two option bar layout by resolving its views and routing clicks on the buy, cart
 * and gift buttons to the PDOptBarBtnDepth2Layout held in vm. The constructor creates three
 * ClickHandler listeners. Each calls back into _internalCallbackOnClick with a source id, and
 * executeBindings attaches them to the buttons only when the full-invalidation bit is set. The
 * click handler reads vm at click time, so changing vm through setVm never requires the listeners
 * to be rebound. Every method reads and writes mDirtyFlags under the object lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.PDOptBarBtnDepth2Layout;

public class DepthTwoOptionBarBinding extends DepthTwoOptionBarBaseBinding implements ClickHandler.ClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    public final View.OnClickListener mCallback44;
    @Nullable
    public final View.OnClickListener mCallback45;
    @Nullable
    public final View.OnClickListener mCallback46;
    /**
     * Bit 1 marks a newly set vm and bit 2 marks a full invalidation; only bit 2 leads to view
     * work in executeBindings.
     */
    public long mDirtyFlags;

    static {
        // Views found by id fill slots 4 to 8 of the nine-slot bindings array; slots 0 to 3 hold
        // the views whose tags the constructor clears.
        sViewsWithIds.put(ViewIds2.tv_cart_title_depth2, 4);
        sViewsWithIds.put(ViewIds2.layoutBuy, 5);
        sViewsWithIds.put(ViewIds2.iv_ssg_pay, 6);
        sViewsWithIds.put(ViewIds2.tv_buy_title, 7);
        sViewsWithIds.put(ViewIds2.tv_gift_title, 8);
    }

    public DepthTwoOptionBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public DepthTwoOptionBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (FrameLayout) bindings[2], (FrameLayout) bindings[1], (FrameLayout) bindings[3], (ImageView) bindings[6], (LinearLayout) bindings[5], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[8]);
        // -1 sets every bit until invalidateAll below replaces the value with 2.
        this.mDirtyFlags = -1;
        this.appBar.setTag(null);
        this.btnBuyDepth2.setTag(null);
        this.btnCartDepth2.setTag(null);
        this.btnGiftDepth2.setTag(null);
        setRootTag(root);
        // Source ids pick the action in _internalCallbackOnClick: 1 is cart, 2 is buy and 3 is
        // gift, so mCallback44 drives buy, mCallback45 gift and mCallback46 cart.
        this.mCallback44 = new ClickHandler(this, 2);
        this.mCallback45 = new ClickHandler(this, 3);
        this.mCallback46 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending vm bit is replaced; executeBindings acts
            // only on bit 2 in any case.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any other variable id, which tells the caller that this layout does
        // not declare that variable.
        if (BR.vm != variableId) {
            return false;
        }
        setVm((PDOptBarBtnDepth2Layout) variable);
        return true;
    }

    @Override
    public void setVm(@Nullable PDOptBarBtnDepth2Layout Vm) {
        this.vm = Vm;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies observers of the vm property and then schedules a rebind; that pass changes no
        // views, because only bit 1 is set.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // For example, a tap on the cart button arrives with sourceId 1 and calls onClickCart only
        // if vm is non-null; while vm is null, every click does nothing.
        boolean vmJavaLangObjectNull = false;
        switch (sourceId) {
            case 1:
                PDOptBarBtnDepth2Layout vm = this.vm;
                if (vm != null) {
                    vmJavaLangObjectNull = true;
                }
                if (vmJavaLangObjectNull) {
                    vm.onClickCart();
                    return;
                }
                return;
            case 2:
                PDOptBarBtnDepth2Layout vm2 = this.vm;
                if (vm2 != null) {
                    vmJavaLangObjectNull = true;
                }
                if (vmJavaLangObjectNull) {
                    vm2.onClickBuy();
                    return;
                }
                return;
            case 3:
                PDOptBarBtnDepth2Layout vm3 = this.vm;
                if (vm3 != null) {
                    vmJavaLangObjectNull = true;
                }
                if (vmJavaLangObjectNull) {
                    vm3.onClickGift();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // view work schedules a fresh pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Listeners are installed once after an invalidation; setting vm alone leaves them in
        // place.
        if ((dirtyFlags & 2) != 0) {
            this.btnBuyDepth2.setOnClickListener(this.mCallback44);
            this.btnCartDepth2.setOnClickListener(this.mCallback46);
            this.btnGiftDepth2.setOnClickListener(this.mCallback45);
        }
    }
}
