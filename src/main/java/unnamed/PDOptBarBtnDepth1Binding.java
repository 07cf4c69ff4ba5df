/*
 * Data binding for an option bar with clip, gift, buy, cart and alarm controls, bound to a
 * PDOptBarBtnDepth1Layout variable named vm. The constructor casts 14 mapped slots into the base
 * class fields and creates two ClickHandler listeners, with ids 1 and 2. Those listeners route
 * back into _internalCallbackOnClick, which calls the vm's clip or in-stock alarm action. In
 * mDirtyFlags, bit 1 records a vm change and bit 2 a full invalidation. executeBindings attaches
 * the two listeners only when bit 2 is set.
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

import com.minolio.base.presentation.common.widget.component.button.LikeButton;
import com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.PDOptBarBtnDepth1Layout;

public class PDOptBarBtnDepth1Binding extends OptBarBtnDepth1Binding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only slots 3 to 13 are keyed by id here; slots 0 to 2 are filled by mapBindings from the
        // root and the tagged views.
        sViewsWithIds.put(R.id.image_clip, 3);
        sViewsWithIds.put(R.id.btn_gift, 4);
        sViewsWithIds.put(R.id.iv_gift, 5);
        sViewsWithIds.put(R.id.tv_gift_title, 6);
        sViewsWithIds.put(R.id.btn_buy, 7);
        sViewsWithIds.put(R.id.layout_buy, 8);
        sViewsWithIds.put(R.id.iv_ssg_pay, 9);
        sViewsWithIds.put(R.id.tv_buy_title, 10);
        sViewsWithIds.put(R.id.btn_cart, 11);
        sViewsWithIds.put(R.id.tv_cart_title, 12);
        sViewsWithIds.put(R.id.tv_alarm_title, 13);
    }

    public long mDirtyFlags;

    @Nullable
    public final View.OnClickListener mCallback1;

    @Nullable
    public final View.OnClickListener mCallback2;

    public PDOptBarBtnDepth1Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
            bindingComponent,
            root,
            ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds)
        );
    }

    public PDOptBarBtnDepth1Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
            bindingComponent,
            root,
            0,
            (ConstraintLayout) bindings[0],
            (FrameLayout) bindings[2],
            (FrameLayout) bindings[7],
            (FrameLayout) bindings[11],
            (RelativeLayout) bindings[1],
            (RelativeLayout) bindings[4],
            (LikeButton) bindings[3],
            (ImageView) bindings[5],
            (ImageView) bindings[9],
            (LinearLayout) bindings[8],
            (TextView) bindings[13],
            (TextView) bindings[10],
            (TextView) bindings[12],
            (TextView) bindings[6]
        );

        // -1 sets every bit so the binding counts as pending until invalidateAll below replaces
        // the value with 2.
        this.mDirtyFlags = -1L;

        this.appBar.setTag(null);
        this.btnAlarm.setTag(null);
        this.btnClip.setTag(null);

        setRootTag(root);

        // Each listener is created once, and its id picks the branch in _internalCallbackOnClick.
        this.mCallback1 = new ClickHandler(this, 1);
        this.mCallback2 = new ClickHandler(this, 2);

        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int id, View view) {
        // Each case copies vm into a local and calls it only when non-null, so a click before
        // setVm or after setVm(null) does nothing.
        boolean result = false;

        switch (id) {
            case 1:
                PDOptBarBtnDepth1Layout vm = this.vm;

                if (vm != null) {
                    result = true;
                }

                if (result) {
                    vm.clickClip();
                }

                break;
            case 2:
                vm = this.vm;
                result = false;

                if (vm != null) {
                    result = true;
                }

                if (result) {
                    vm.clickApplyInStockAlarm();
                }

                break;
        }
    }

    @Override
    public void executeBindings() {
        long localMask;

        synchronized (this) {
            // The mask is copied and cleared under the lock, then applied outside it, so a change
            // that arrives during binding sets fresh bits for the next pass.
            localMask = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // The listeners are attached only on a full invalidation. Construction leaves 2 and a
        // later setVm makes it 3; 3 & 2 is non-zero, so they are set. Bit 1 alone needs no work
        // here, because the listeners read vm at click time.
        if ((localMask & 2) != 0) {
            this.btnAlarm.setOnClickListener(mCallback2);
            this.btnClip.setOnClickListener(mCallback1);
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
            // Assigning 2 replaces any pending bit 1, which executeBindings does not read.
            this.mDirtyFlags = 2;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean result = true;

        // Only the vm variable id is accepted; any other id returns false and changes nothing.
        if (BR.vm == variableId) {
            setVm((PDOptBarBtnDepth1Layout) variable);
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public void setVm(@Nullable PDOptBarBtnDepth1Layout vm) {
        // vm is stored before the flag is set, so the rebind sees the new value.
        // notifyPropertyChanged then informs observers of this binding, and requestRebind
        // schedules executeBindings.
        this.vm = vm;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }

        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
}
