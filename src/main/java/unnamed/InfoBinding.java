/*
 * Data-binding class for a product benefit info item whose root is a ConstraintLayout holding one
 * text view. The constructor maps the inflated views into a bindings array, passes them to the
 * parent, then marks the binding dirty and requests a rebind. The dirty flags, guarded by the
 * instance lock, are the only state here. executeBindings just clears them, and the holder
 * variable is stored but not read by any view in this class.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class InfoBinding extends ProductBenefitInfoItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Index 0 of the bindings array is the root, and tv_Info is given index 1 to match the
        // cast order in the second constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_Info, 1);
    }

    public InfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the bindings array for the root plus tv_Info.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public InfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[1]
            );
        // The layout's own tag is cleared before setRootTag records this binding on the root view.
        this.clInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, so hasPendingBindings returns true until executeBindings
                // clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the holder id is accepted, and any other id returns false so the caller can tell it
        // was ignored. A wrongly typed object passed with BR.holder fails the cast with a
        // ClassCastException.
        if (BR.holder == variableId) {
            setHolder((ProductBenefitAdapter.ProductBenefitViewHolder) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setHolder(@Nullable ProductBenefitAdapter.ProductBenefitViewHolder Holder) {
        this.holder = Holder;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so a new binding reports pending work even before invalidateAll
     * narrows it to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
