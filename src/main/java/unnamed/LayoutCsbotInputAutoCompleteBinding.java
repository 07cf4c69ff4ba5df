/*
 * Data binding that ties a RecyclerView to a view model's API LiveData and to an adapter. Setting
 * vm or adapter, a LiveData change, or invalidateAll sets bits in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears the flags under the lock and pushes only the parts
 * whose bits are set. The LiveData is registered as local field 0, so its changes come back
 * through onFieldChange.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.presentation.csbot.vm.CSAbstractApiViewModel;

public class LayoutCsbotInputAutoCompleteBinding extends CsbotInputAutoCompleteBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public LayoutCsbotInputAutoCompleteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One view is mapped from the root; no included layouts or extra id table are used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public LayoutCsbotInputAutoCompleteBinding(DataBindingComponent bindingComponent, View root, Object[] objs) {
        super(bindingComponent, root, 1
            , (RecyclerView) objs[0]
            );
        // Clears the RecyclerView's tag before the root tag is set, then invalidateAll forces a
        // full first binding.
        this.rvAutoComplete.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    // Dirty flags: 0x1 vm.apiLiveData, 0x2 vm, 0x4 adapter, 0x8 invalidate all
    public long mDirtyFlags = -1L;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLiveDataChange((LiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onLiveDataChange(LiveData ViewModel_apiLiveData, int fieldId) {
        switch (fieldId) {
            // Any change to the observed LiveData sets bit 0x1, so the data is pushed again on the
            // next pass.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset under the lock, so flags set while this pass runs are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CSAbstractApiViewModel vm = this.vm;
        AutoCompleteAdapter adapter = this.adapter;
        LiveData vmApiLiveData = null;

        // 0xb covers the LiveData bit, the vm bit and the invalidate-all bit; e.g. after setVm the
        // flags are 0x2 and this branch runs.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.apiLiveData
                    vmApiLiveData = vm.getApiLiveData();
                }
                // Registration runs even with null, replacing whatever LiveData field 0 observed
                // before.
                updateLiveDataRegistration(0, vmApiLiveData);


                if (vmApiLiveData != null) {
                    // read vm.apiLiveData.getValue()
                    vmApiLiveData.getValue();
                }
        }
        // 0xc is the adapter bit plus invalidate-all, so the adapter is bound only when it changed
        // or on a full pass; flags of 0x1 skip this.
        if ((dirtyFlags & 0xcL) != 0) {

            RecyclerBindingAdapters.bindAdapter(this.rvAutoComplete, adapter);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            RecyclerBindingAdapters.bindData(this.rvAutoComplete, vmApiLiveData);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare.
        boolean variableSet = true;
            if (BR.vm == variableId) {
                setVm((CSAbstractApiViewModel) variable);
            }
            else if (BR.adapter == variableId) {
                setAdapter((AutoCompleteAdapter) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable CSAbstractApiViewModel Vm) {
        // Each setter stores the value, sets its own bit, notifies observers and requests a rebind
        // rather than binding at once.
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable AutoCompleteAdapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
}
