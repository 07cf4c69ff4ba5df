/*
 * Binds the chat screen layout to a CSChatViewModel, and its only live binding is the typing
 * indicator's visibility. The constructors take the views that mapBindings found and pass them to
 * the base class. setVm or a change in the typing LiveData sets bits in mDirtyFlags and asks for a
 * rebind. executeBindings then takes those bits, reads the view model's typing value, and shows or
 * hides vTypingProgress. The flags are read and cleared under the object's lock.
 */
package unnamed;

import com.minolio.base.presentation.csbot.widget.CSStatusInfoView;
import com.minolio.base.presentation.csbot.widget.CSInputView;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.minolio.base.presentation.csbot.vm.CSChatViewModel;

public class ChatBindingImpl extends ChatBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps each view id to its index in the bindings array. Index 0 (the root) and index 1
        // (the typing progress view) are not listed, and the constructor clears their tags.
        sViewsWithIds.put(R.id.flContent, 2);
        sViewsWithIds.put(R.id.rvContent, 3);
        sViewsWithIds.put(R.id.vOfflineInfoView, 4);
        sViewsWithIds.put(R.id.vStatusInfo, 5);
        sViewsWithIds.put(R.id.vHeader, 6);
        sViewsWithIds.put(R.id.btnBottom, 7);
        sViewsWithIds.put(R.id.flVasContainer, 8);
        sViewsWithIds.put(R.id.vInput, 9);
    }
    /**
     * Bit 0x1 means the typing LiveData changed, 0x2 means the vm was replaced and 0x4 means
     * everything is invalid. The field starts at -1 until the constructor's invalidateAll sets it
     * to 4.
     */
    public long mDirtyFlags = -1L;

    public ChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array, indexes 0 to 9, which match the casts in the
        // three-argument constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observed fields. Slot 0 is the typing LiveData that
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.minolio.base.presentation.csbot.widget.CSBottomBtn) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.minolio.base.presentation.csbot.widget.CSHeaderView) bindings[6]
            , (com.minolio.base.presentation.csbot.widget.CSInputView) bindings[9]
            , (com.minolio.base.presentation.csbot.widget.CSNetOfflineInfoView) bindings[4]
            , (com.minolio.base.presentation.csbot.widget.CSStatusInfoView) bindings[5]
            , (com.minolio.base.presentation.csbot.widget.CSTypingProgressView) bindings[1]
            );
        this.clRoot.setTag(null);
        this.vTypingProgress.setTag(null);
        setRootTag(root);
        // Marks every binding dirty so that the first executeBindings applies the initial
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits become just 0x4. That bit still
                // falls inside the 0x7 mask that executeBindings checks.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any flag change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is recognised. Any other id returns false and changes nothing.
        if (BR.vm == variableId) {
            setVm((CSChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable CSChatViewModel Vm) {
        // The field is assigned before the flag is set so that the rebind reads the new view
        // model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the registration that executeBindings makes with
                // updateLiveDataRegistration(0, ...).
                return onChangeVmTypingLiveData((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmTypingLiveData(LiveData<Boolean> VmTypingLiveData, int fieldId) {
        // Only BR._all marks the binding dirty. Any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a change that arrives during this
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean VmTypingLiveDataGetValue = false;
        androidx.lifecycle.LiveData<Boolean> VmTypingLiveData = null;
        CSChatViewModel Vm = mVm;
        int vmIsTyping = 0;

        // Bits 0x1, 0x2 and 0x4 all lead to a fresh read of the view model.
        if ((dirtyFlags & 0x7L) != 0) {



                if (Vm != null) {
                    // read vm.typingLiveData
                    VmTypingLiveData = Vm.getTypingLiveData();
                }
                // Runs even when VmTypingLiveData is null, so the slot-0 observation tracks
                // whichever LiveData the current vm gives, or none.
                updateLiveDataRegistration(0, VmTypingLiveData);


                if (VmTypingLiveData != null) {
                    // read vm.typingLiveData.getValue()
                    VmTypingLiveDataGetValue = ViewDataBinding.safeUnbox(VmTypingLiveData.getValue());
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(VmTypingLiveDataGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read vm.isTyping
                vmIsTyping = ((VmTypingLiveDataGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            this.vTypingProgress.setVisibility(vmIsTyping);
        }
    }
}
