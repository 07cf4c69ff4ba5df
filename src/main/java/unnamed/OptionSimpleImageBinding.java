/*
 * Data binding for a layout with a title, a subtitle, an image RecyclerView and a dim view, none
 * of which has a bound expression. sViewsWithIds maps each view id to its slot in the bindings
 * array, and the constructor passes those slots to the base class. invalidateAll sets mDirtyFlags
 * to 1 and requests a rebind, executeBindings only clears it, and hasPendingBindings reports
 * whether it is non-zero. setVariable stores nothing and returns true for every id.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class OptionSimpleImageBinding extends PdOptHeaderSimpleImageBoxBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.tv_option_title, 1);
        sViewsWithIds.put(R.id.tv_option_sub_title, 2);
        sViewsWithIds.put(R.id.rv_simple_image_box, 3);
        sViewsWithIds.put(R.id.view_dim, 4);
    }

    public OptionSimpleImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
            bindingComponent,
            root,
            ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds)
        );
    }

    public OptionSimpleImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
            bindingComponent,
            root,
            0,
            (ConstraintLayout) bindings[0],
            (RecyclerView) bindings[3],
            (TextView) bindings[2],
            (TextView) bindings[1],
            (View) bindings[4]
        );

        // -1 marks every bit dirty until invalidateAll below replaces it with 1.
        this.mDirtyFlags = -1L;

        this.rootView.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // All flag reads and writes happen under the instance lock, the same lock invalidateAll
        // and hasPendingBindings take.
        synchronized (this) {
            this.mDirtyFlags = 0L;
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
            this.mDirtyFlags = 1;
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

        return result;
    }
}
