/*
 * Binds a layout to a ProdOptHeaderCmptTextSelectBox view model. The layout has a FrameLayout root
 * and a TextView named name. The constructor maps the views, creates a ClickHandler with source id
 * 1 and marks the binding dirty. setVm or setVariable stores the model, sets bit 0x1 and requests
 * a rebind. executeBindings takes and clears the flags in one step and acts only on bit 0x2. A
 * click reaches _internalCallbackOnClick, which reads mVm at that moment.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.header.ProdOptHeaderCmptTextSelectBox;

public class OrderOptionNameBinding extends LayoutPdOptHeaderCmptTextSelectBoxBinding implements ClickHandler.ClickCallback {
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final FrameLayout containerLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public OrderOptionNameBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 makes the bindings array hold the FrameLayout at index 0 and the name
        // TextView at index 1. The next constructor reads them at those indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public OrderOptionNameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 means there are no observable fields to watch. This fits onFieldChange, which
        // always returns false.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.containerLayout = (FrameLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // invalidateAll replaces the all-ones start value with exactly 0x2. The first
        // executeBindings therefore attaches the click listener.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false, so the caller learns that this binding does not use
        // that variable.
        if (BR.vm == variableId) {
            setVm((ProdOptHeaderCmptTextSelectBox) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable ProdOptHeaderCmptTextSelectBox Vm) {
        this.mVm = Vm;
        // The lock makes this flag update and the read-and-clear in executeBindings exclusive of
        // each other. Without it, a bit set during a rebind could be lost.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Worked example: flags 0x1 (only the model changed) do nothing here, because the click
        // path reads mVm fresh. Flags 0x3 attach the listener.
        if ((dirtyFlags & 0x2L) != 0) {
            this.name.setOnClickListener(mCallback1);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        ProdOptHeaderCmptTextSelectBox vm = mVm;


        vmJavaLangObjectNull = (vm) != (null);
        // If a click comes before setVm, or after the model is set to null, nothing is called.
        if (vmJavaLangObjectNull) {


            vm.clickOptionName(callbackArg_0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
