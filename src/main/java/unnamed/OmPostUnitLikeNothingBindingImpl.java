/*
 * Keeps the text view in step with the item string through two dirty bits. setItem sets bit 0x1
 * and invalidateAll sets bit 0x2. executeBindings, run later by the data-binding framework, clears
 * both bits and pushes the text through BindingAdapters.asyncText when either one was set.
 * Construction maps the frame and the text view from the root, clears their tags and schedules the
 * first bind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a layout with a frame and a text view; the only variable is the item string.
 */
public class OmPostUnitLikeNothingBindingImpl extends OmPostUnitLikeNothingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final android.widget.TextView textView;

    public OmPostUnitLikeNothingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped from the root with no includes and no extra id table, so bindings
        // holds exactly indexes 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public OmPostUnitLikeNothingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // setTag(null) clears the binding tags that the inflated layout carried on these views.
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.textView = (android.widget.TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        // Sets flag 1 so the first executeBindings pushes the text even if the item was never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending item flag is replaced; 0x2 still passes
                // the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        // requestRebind only schedules the bind. Callers that need the views updated at once call
        // executePendingBindings.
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
        // For example, setVariable(BR.item, "x") stores "x", sets bit 0x1 and returns true.
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout.
        if (BR.item == variableId) {
            // A value that is not a String fails this cast with ClassCastException.
            setItem((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable java.lang.String Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers registered for BR.item are told of the change. requestRebind then schedules
        // executeBindings rather than running it at once.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a change arriving during binding
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read after the lock is released. For example, setItem(null) still passes
        // the mask through bit 0x1, so null is handed to asyncText.
        java.lang.String item = this.item;

        // The mask 0x3 covers both the item flag and the full-invalidate flag.
        if ((dirtyFlags & 0x3L) != 0) {
                BindingAdapters.asyncText(this.textView, item, null, false, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
