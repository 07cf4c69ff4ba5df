/*
 * Data binding for an error view with an image, a title, a subtitle and a retry button; its only
 * bound behavior is the retry click. Pending work is tracked in dirtyFlags: bit 0x1 marks a new
 * view model and bit 0x2 marks everything invalid. executeBindings takes and clears the flags
 * under a lock and attaches the click listener when 0x2 is set. A click reaches
 * _internalCallbackOnClick, which asks the current view model to refresh its data.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.minolio.feature.abcmm.presentation.abcmm.vm.SCViewModel;
import com.minolio.feature.abcmm.presentation.view.SCConfigureConstraintLayout;
import com.minolio.feature.filter.detail.presentation.vm.FilterDetailViewModel;
import com.tool.component.ButtonComponent;

public class ViewFilterDetailErrorBinding extends ViewFilterDetailErrorBindingBase implements ClickHandler.ClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        // Maps view ids to indexes in the bindings array read by the second constructor: 2 for the
        // image, 3 for the title, 4 for the subtitle. The root and the retry button take indexes 0
        // and 1 and are not in this map.
        VIEW_ID_MAP.put(ViewIds2.sdImage, 2);
        VIEW_ID_MAP.put(ViewIds2.tvTitle, 3);
        VIEW_ID_MAP.put(ViewIds2.tvSubTitle, 4);
    }

    @Nullable
    public final View.OnClickListener callback;
    /**
     * -1 sets every bit; the constructor's invalidateAll then replaces it with 0x2.
     */
    public long dirtyFlags = -1;

    public ViewFilterDetailErrorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of view slots collected, matching indexes 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }

    public ViewFilterDetailErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ButtonComponent) bindings[1]
                , (SCConfigureConstraintLayout) bindings[0]
                , (SimpleDraweeView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        this.btnRetry.setTag(null);
        this.lyRoot.setTag(null);
        setRootTag(root);
        // 1 is the id passed back as queryId; with a single listener, the callback does not need
        // to check it.
        callback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int queryId, View callbackArg_0) {
        SCViewModel viewModel = mViewModel;
        // With no view model set, a click does nothing.
        if (viewModel != null) {
            viewModel.refreshData();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bit 0x2 attaches the listener. A view model change alone sets 0x1 and needs no
        // rebinding here, since the click reads mViewModel when it happens.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnRetry.setOnClickListener(callback);
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((FilterDetailViewModel) variable);
        } else {
            // Any other variable id returns false, so the caller knows this binding does not hold
            // it.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // Schedules executeBindings to apply the pending flags.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void setViewModel(@Nullable FilterDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 records the new view model for the next executeBindings pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }
}
