/*
 * Data binding class over two views from mapBindings: index 0, kept as packItemContainer, and
 * index 1, the view with ID pack_item_container, which goes to the superclass as a LinearLayout.
 * It declares no bindable variables, so the dirty flag only records whether a rebind was
 * requested.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PackItemBinding extends PackItemHeaderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        // Maps the pack_item_container view to binding index 1; the constructor asks mapBindings
        // for 2 slots.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(ViewIds.pack_item_container, 1);
    }

    @NonNull
    public final ScrollView packItemContainer;
    public long mDirtyFlags;

    public PackItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }

    public PackItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (LinearLayout) bindings[1]);
        // Starts at -1 and is then set to 1 by invalidateAll below, so a new binding reports
        // pending bindings until executeBindings runs.
        this.mDirtyFlags = -1L;
        this.packItemContainer = (ScrollView) bindings[0];
        this.packItemContainer.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }


    @Override
    public void executeBindings() {
        // There is nothing to bind, so this only clears the dirty flag.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
