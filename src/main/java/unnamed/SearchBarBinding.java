/*
 * A concrete binding for the search-result layout that declares no variables. It maps seven views
 * into a bindings array by slot and passes them to the SearchResultFragmentBinding constructor.
 * Its dirty-flag handling only records and clears a pending state, because there are no
 * expressions to evaluate.
 */
package unnamed;

import com.minolio.base.presentation.gnb.GNBSearchView;
import com.minolio.base.presentation.appbar.view.containter.AppBarFloatingContainer;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SearchBarBinding extends SearchResultFragmentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array; slot 0 is the root ConstraintLayout, which
        // is why the ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds2.layout_search_wrap, 1);
        sViewsWithIds.put(ViewIds2.contentContainer, 2);
        sViewsWithIds.put(ViewIds2.gnb, 3);
        sViewsWithIds.put(ViewIds2.mainAppBar, 4);
        sViewsWithIds.put(ViewIds2.progress_bar, 5);
        sViewsWithIds.put(ViewIds2.text_keyword_animation, 6);
    }

    public SearchBarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of slots, 0 through 6, that mapBindings fills for the second
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public SearchBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (com.minolio.base.presentation.gnb.GNBSearchView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.minolio.base.presentation.appbar.view.containter.AppBarFloatingContainer) bindings[4]
            , (com.minolio.base.presentation.common.widget.CommonProgressImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the root's tag and then calling setRootTag marks the root as owned by this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single pending bit and schedules a rebind; executeBindings later just
                // resets the flags, because nothing is bound.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any variable id even though no variable is stored.
        boolean variableSet = true;
        return variableSet;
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
