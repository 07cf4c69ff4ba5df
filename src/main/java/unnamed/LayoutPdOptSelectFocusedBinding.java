/*
 * Data-binding glue for the focused option-selection layout. It maps the inflated view tree into
 * the view fields of OptSelectFocusedBinding, holds a BaseOptSelectLayout view model and routes
 * three click targets to it. The constructor creates one ClickHandler per clickable view, each
 * with its own source id, then calls invalidateAll so the first executeBindings attaches them.
 * mDirtyFlags is shared state guarded by synchronized(this): setters OR bits in, and
 * executeBindings reads and zeroes them in one block. Clicks arrive in _internalCallbackOnClick,
 * which reads mVm at click time, so a view model set after binding is still used.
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
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.presentation.common.keyboard.SsgEditText;
import com.minolio.feature.product.detail.presentation.optionbar.common.view.BaseOptSelectLayout;
import com.minolio.feature.product.detail.presentation.optionbar.common.view.flicking.SwipeContainer;

public class LayoutPdOptSelectFocusedBinding extends OptSelectFocusedBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array filled by mapBindings. Slots 0 to 3 are absent
        // because those views carry binding tags instead, and the constructor clears those tags
        // once they are mapped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds2.swipeContainer, 4);
        sViewsWithIds.put(ViewIds2.layout_opt_layer, 5);
        sViewsWithIds.put(ViewIds2.shadow_optn_layer, 6);
        sViewsWithIds.put(ViewIds2.selection_layout, 7);
        sViewsWithIds.put(ViewIds2.ly_search, 8);
        sViewsWithIds.put(ViewIds2.et_search, 9);
        sViewsWithIds.put(ViewIds2.iv_search, 10);
        sViewsWithIds.put(ViewIds2.selectbox_layout, 11);
        sViewsWithIds.put(ViewIds2.init_name, 12);
        sViewsWithIds.put(ViewIds2.rv_option, 13);
        sViewsWithIds.put(ViewIds2.v_touch_detector, 14);
    }
    /**
     * Starts at -1 (all bits set) so bindings count as pending until the constructor's
     * invalidateAll sets 0x2. Bit 0x1 marks a vm change and 0x2 a full rebind.
     */
    public long mDirtyFlags = -1L;
    // listeners
    @Nullable
    public final View.OnClickListener mLayoutOptCloseListener;
    @Nullable
    public final android.view.View.OnClickListener mIvClearListener;
    @Nullable
    public final android.view.View.OnClickListener mBtnCloseListener;

    public LayoutPdOptSelectFocusedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, one slot for each index 0 to 14 used by the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public LayoutPdOptSelectFocusedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (SsgEditText) bindings[9]
                , (TextView) bindings[12]
                , (ImageView) bindings[2]
                , (ImageView) bindings[10]
                , (FrameLayout) bindings[3]
                , (ConstraintLayout) bindings[5]
                , (ConstraintLayout) bindings[8]
                , (ConstraintLayout) bindings[0]
                , (RecyclerView) bindings[13]
                , (LinearLayout) bindings[11]
                , (RelativeLayout) bindings[7]
                , (ImageView) bindings[6]
                , (SwipeContainer) bindings[4]
                , (View) bindings[14]
        );
        // Clear the binding tags once the views are mapped, so they behave as ordinary views.
        this.btnClose.setTag(null);
        this.ivClear.setTag(null);
        this.layoutOptClose.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mLayoutOptCloseListener = new ClickHandler(this, 3);
        // Source ids 1 to 3 must match the cases in _internalCallbackOnClick. 1 is the close
        // button, 2 the clear icon and 3 the option-close layout.
        mIvClearListener = new ClickHandler(this, 2);
        mBtnCloseListener = new ClickHandler(this, 1);
        // Sets bit 0x2 so the next executeBindings attaches the three click listeners.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. This is harmless because executeBindings checks only 0x2.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.vm is accepted. Any other id returns false, telling the caller the variable is
        // not part of this layout.
        if (BR.vm == variableId) {
            setVm((BaseOptSelectLayout) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable BaseOptSelectLayout Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // executeBindings does not act on bit 0x1, because the click listeners read mVm only
            // when a click happens.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset under the lock, so a flag set while binding runs survives for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only after a full invalidation. For example, after setVm alone
        // the flags are 0x1 and nothing is reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnClose.setOnClickListener(mBtnCloseListener);
            this.ivClear.setOnClickListener(mIvClearListener);
            this.layoutOptClose.setOnClickListener(mLayoutOptCloseListener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each ClickHandler in the constructor; an unknown id does
        // nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.minolio.feature.product.detail.presentation.optionbar.common.view.BaseOptSelectLayout vm = mVm;

                // mVm is read once into a local, so a concurrent setVm cannot null it between the
                // check and the call. With no vm the click is ignored.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.closeSelectBoxLayout(false);
                }
                break;
            }
            case 2: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.minolio.feature.product.detail.presentation.optionbar.common.view.BaseOptSelectLayout vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.clearQuery();
                }
                break;
            }
            case 3: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.minolio.feature.product.detail.presentation.optionbar.common.view.BaseOptSelectLayout vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.clickInitName();
                }
                break;
            }
        }
    }
}
