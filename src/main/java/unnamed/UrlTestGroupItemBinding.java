/*
 * Binds one URL test group row, showing the group name in a text view and handing the group's URL
 * items to the list view. Changes are recorded as bits in mDirtyFlags: setItem sets bit 0,
 * invalidateAll sets bit 1, and each requests a rebind. executeBindings later takes and clears the
 * flags and pushes the item's values into the views when either bit is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.admin.urltest.entity.UrlTestCase;

import java.util.ArrayList;

public class UrlTestGroupItemBinding extends UrlTestCaseListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps views used by no expression to their slots in the bindings array: top bar 3, arrow
        // 4, bottom bar 5; slots 0 to 2 hold the root, the date text and the list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.v_top_bar, 3);
        sViewsWithIds.put(ViewIds.iv_arrow, 4);
        sViewsWithIds.put(ViewIds.v_bottom_bar, 5);
    }

    @NonNull
    public final ConstraintLayout mRootView;

    /**
     * Read and written only while holding the lock on this object.
     */
    public long mDirtyFlags = -1L;

    public UrlTestGroupItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public UrlTestGroupItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(AppCompatImageView) bindings[4]
            ,(RecyclerView) bindings[2]
            ,(TextView) bindings[1]
            ,(View) bindings[5]
            ,(View) bindings[3]
        );
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.rvTestList.setTag(null);
        this.tvDate.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills the views even if setItem is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is from setItem or invalidateAll until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((UrlTestCase.Group) variable);
        }
        else {
            // Any variable id other than item is not handled here and yields false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable UrlTestCase.Group item) {
        this.item = item;
        synchronized(this) {
            // The bit is set under the lock before the rebind request, so the coming
            // executeBindings sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding tracks no observable fields.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and resets them in one locked step, so a setItem arriving during binding
        // sets a fresh bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemGroupName = null;
        ArrayList<UrlTestCase.UrlItem> itemUrlItems = null;
        UrlTestCase.Group item = this.item;

        // Mask 0x3 covers both bits: after construction the flags are 2, a later setItem makes
        // them 3, and either value passes this check.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item both values stay null; the name is passed as is and the list as
                // an empty list, which empties the list adapter.
                if (item != null) {
                    // read item.groupName
                    itemGroupName = item.getGroupName();
                    // read item.shardTestUrlItems
                    itemUrlItems = item.getShardTestUrlItems();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            UrlTestBindingAdapters.bindUrlTestList(this.rvTestList, itemUrlItems != null ? itemUrlItems : new ArrayList<UrlTestCase.UrlItem>());
            BindingAdapters.asyncText(this.tvDate, itemGroupName, null, false, false);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
