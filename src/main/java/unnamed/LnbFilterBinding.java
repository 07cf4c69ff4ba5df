/*
 * Data binding for a filter layout whose root is a ConstraintLayout and which includes the
 * global_progress_bar layout. Static tables tell mapBindings which slot of a six-entry array each
 * view goes in, and the second constructor passes those views to the FragmentSearchnewLnbBinding
 * parent. This binding stores no variables. Its dirty flags only track a pending full rebind or a
 * change in the included progress bar, and each rebind simply forwards to the included binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class LnbFilterBinding extends FragmentSearchnewLnbBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 is the included progress bar, and 2 to 5 are the views
        // listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits under the root view, slot 0, and its binding is stored in slot 1.
        sIncludes.setIncludes(0,
            new String[] {"global_progress_bar"},
            new int[] {1},
            new int[] {LayoutIds.global_progress_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.lnb_filter_title_layout, 2);
        sViewsWithIds.put(ViewIds.lnb_filter_title_text, 3);
        sViewsWithIds.put(ViewIds.lnb_filter_title_reset, 4);
        sViewsWithIds.put(ViewIds.layout_lnb_body, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so a binding is pending from the start. The constructor then
     * narrows it through invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public LnbFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LnbFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (GlobalProgressBarBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included progress bar binding to this one as its container.
        setContainedBinding(this.progressBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind. The included binding is invalidated too, because
                // executeBindings only rebinds it.
                mDirtyFlags = 0x2L;
        }
        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding's flags are non-zero or the included binding still
            // has bindings to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before rebinding, so a change that arrives during
            // the rebind sets a flag again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(progressBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any variable id and reports it as set, storing nothing.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding observes with the same lifecycle.
        progressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the included progress bar binding. Any other local field id is
                // ignored and returns false.
                return onChangeViewModel((GlobalProgressBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(GlobalProgressBarBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Only a change to all fields (BR._all) sets bit 0x1. Other field ids return
                    // false and leave the flags as they were.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
