/*
 * Data binding for a keyword list item whose root ConstraintLayout holds the rv_keyword
 * RecyclerView. The constructor maps two view slots, the root at 0 and the list at 1 through
 * viewIdMap, and passes the list to the parent class. dirtyFlags records pending work:
 * invalidateAll and item changes set it, and executeBindings clears it without updating any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class KeywordItemBinding extends ListItemSearchResultNoItemKeywordBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    public KeywordItemBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, sIncludes, viewIdMap));
    }

    public KeywordItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 1, (RecyclerView)bindings[1]);
        // Starts at -1 and is overwritten by invalidateAll at the end of the constructor, which
        // leaves 4 and requests a rebind.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    /**
     * Only a BindingVariables._all notification from the observed item sets bit 1 and returns
     * true; every other field id is ignored.
     */
    public final boolean onItemFieldChange(KeywordUiData2 item, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the item, is the only observed object; any other index reports no change.
        switch(localFieldId) {
            case 0:
                return this.onItemFieldChange((KeywordUiData2)object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setHolder(@Nullable KeywordViewHolder holder) {
        // setHolder and setItem only store the value; they neither set a dirty bit nor request a
        // rebind.
        this.mHolder = holder;
    }

    @Override
    public void setItem(@Nullable KeywordUiData2 item) {
        this.mItem = item;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for the item and holder variable ids; any other id returns false,
        // telling the caller the variable was not taken.
        if (BindingVariables.item == variableId) {
            this.setItem((KeywordUiData2)variable);
        } else {
            if (BindingVariables.holder != variableId) {
                return false;
            }

            this.setHolder((KeywordViewHolder)variable);
        }

        return true;
    }

    static {
        sIncludes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds2.rv_keyword, 1);
    }
}
