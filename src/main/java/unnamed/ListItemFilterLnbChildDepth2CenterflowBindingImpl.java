/*
 * Binds a centre-flow row whose only view is a tab container. setModel stores the
 * DepthFilterUiData and sets bit 1, and invalidateAll sets bit 2. executeBindings passes the
 * model's child items to LnbFilterBindings.bindCenterflowList whenever either bit is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;

/**
 * Data binding that passes the model's child items to the tab container.
 */
public class ListItemFilterLnbChildDepth2CenterflowBindingImpl extends ListItemFilterLnbChildDepth2CenterflowBinding {

    /**
     * There are no includes and no id map, so mapBindings finds the container by its binding tag
     * alone.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_INDEX = null;
    
    /**
     * Every bit stays set until the constructor's invalidateAll sets it to 2.
     */
    public long dirtyFlags = -1L;
    
    public ListItemFilterLnbChildDepth2CenterflowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {


        // One slot: the tab container at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, ListItemFilterLnbChildDepth2CenterflowBindingImpl.INCLUDES, ListItemFilterLnbChildDepth2CenterflowBindingImpl.VIEWS_INDEX));
    }

    public ListItemFilterLnbChildDepth2CenterflowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 holds the container; its binding tag is cleared next and the root is then tagged
        // with this binding.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0]);
        this.layoutTabContainer.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        // Flags are read and cleared under the lock, so a change made during binding schedules
        // another pass.
        synchronized(this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ArrayList<ListItem> childItems = null;
        DepthFilterUiData depthUiData = this.mModel;
        // Example: after construction dirty is 2, and 2 & 3 = 2, so the list is bound once even
        // before any model is set.
        long modelDirty = dirty & 3L;

        // A null model leaves childItems null, and bindCenterflowList then receives null.
        if((modelDirty != 0L) && (depthUiData != null)) {
            childItems = depthUiData.getChildItem();
        }

        if(modelDirty != 0L) {
            // Every setModel call rebinds the whole list; nothing compares the old and new child
            // items.
            LnbFilterBindings.bindCenterflowList(this.layoutTabContainer, childItems);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            boolean pending;
            if(this.dirtyFlags != 0L) {
                pending = true;
            }
            else {
                pending = false;
            }
            return pending;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 means a full rebind and bit 1 means the model was set. The mask 3 in
            // executeBindings tests for either.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object obj, int index2) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void setModel(@Nullable DepthFilterUiData model) {
        this.mModel = model;
        synchronized (this) {
            // The bit is ORed rather than assigned, so a pending full rebind (bit 2) is kept.
            this.dirtyFlags = this.dirtyFlags | 1L;
        }
        this.notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int index, @Nullable Object value) {
        // Any other variable id returns false. A value of the wrong type throws
        // ClassCastException.
        boolean handled = BR.model == index;
        if(handled) {
            this.setModel(((DepthFilterUiData)value));
        }

        return handled;
    }
}
