/*
 * A data-binding class for a layout holding one SimpleDraweeView, ivStepImg, with nothing bound
 * into it. dirtyFlags tracks pending work: invalidateAll sets it to 1 and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero. Access to
 * dirtyFlags is synchronized on the binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public class StepImageBinding extends BaseStepImageBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIds = null;
    public long dirtyFlags;

    public StepImageBinding(@Nullable DataBindingComponent component, @NonNull View[] views) {
        // mapBindings gathers one bound view from the root views; with no included layouts or id
        // map, slot 0 holds the drawee view cast in the next constructor.
        this(component, views, ViewDataBinding.mapBindings(component, views, 1, includedLayouts, viewIds));
    }

    public StepImageBinding(DataBindingComponent component, View[] views, Object[] boundViews) {
        super(component, views[0], 0, (SimpleDraweeView) boundViews[0]);
        // Starts with all bits dirty, and invalidateAll below then sets it to 1.
        this.dirtyFlags = -1;
        // Clears the view's tag so it no longer carries a marker used while mapping bound views.
        this.ivStepImg.setTag(null);
        setRootTag(views);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Reports success for any id and value while storing nothing.
        return true;
    }
}
