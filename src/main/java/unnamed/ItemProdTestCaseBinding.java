/*
 * Data binding for a product test-case row that shows an item's test list in a RecyclerView and
 * its date in a TextView. Setting the item sets a dirty bit and requests a rebind. executeBindings
 * later takes and clears the dirty bits under the object lock and passes the item's values through
 * binding adapters. A null item passes null to both views.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.minolio.feature.product.detail.data.entity.cdn.GetProdTestCaseConfig;

public class ItemProdTestCaseBinding extends ItemProdTestCaseBindingBase {

    public static final @Nullable androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final @Nullable android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps extra view ids to slots in the bindings array: slots 3 to 5 hold the top bar, arrow
        // and bottom bar, while mapBindings fills 6 slots in all, with 0 the root, 1 the TextView
        // and 2 the RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds2.v_top_bar, 3);
        sViewsWithIds.put(ViewIds2.iv_arrow, 4);
        sViewsWithIds.put(ViewIds2.v_bottom_bar, 5);
    }
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemProdTestCaseBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemProdTestCaseBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvTestList.setTag(null);
        this.tvDate.setTag(null);
        setRootTag(root);
        // Setting flag 0x2 makes the first executeBindings run the adapters even before any item
        // has been set.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting instead of OR-ing is enough because executeBindings tests both bits
                // with the same 0x3 mask.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and leaves the binding untouched. A value of another
        // type for BR.item makes the cast throw ClassCastException.
        if (BR.item == variableId) {
            setItem((GetProdTestCaseConfig.ProdTestCaseConfig) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@androidx.annotation.Nullable GetProdTestCaseConfig.ProdTestCaseConfig Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen together under the lock. If setItem runs during binding,
            // it sets 0x1 again and requests another rebind, so its change is still applied.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final GetProdTestCaseConfig.ProdTestCaseConfig item = this.item;

        java.util.ArrayList<GetProdTestCaseConfig.TestList> itemTestList = null;
        java.lang.String itemDate = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.testList
                    itemTestList = item.getTestList();
                    // read item.date
                    itemDate = item.getDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ProdTestBindingAdapters.bindProdTestList(this.rvTestList, itemTestList);
            BindingAdapters.asyncText(this.tvDate, itemDate, null, false, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffff_ffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag mapping end*/
}
