/*
 * Binds a view model's LiveData fields to a hair view (camera parameters, look and compare ratio),
 * a compare line, two RecyclerViews and a drag container. Each observed field owns one bit of
 * mDirtyFlags. onFieldChange and setVm set these bits, and executeBindings snapshots and clears
 * them, rereads only the dirty groups and calls the matching SelverelHairBindingAdapters methods.
 * The reads in executeBindings also re-register LiveData observers under local ids 0..7, which is
 * how later changes come back through onFieldChange. The compare line also writes back:
 * mfeCompareLineListener copies its ratio into vm.compareRatio.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selverel.hairtracker.api.HairColoringLook;
import com.selverel.hairtracker.api.MFEAndroidCameraParameters;
import com.minolio.feature.product.detail.presentation.selverel.cmm.data.UiItemData;
import com.minolio.feature.product.detail.presentation.selverel.hair.viewmodel.SelverelHairViewModel;
import com.tool.component.GlobalComponent;

import java.util.ArrayList;

public class SelverelHairBindingImpl extends SelverelHairBinding  {

    /**
     * Null, so mapBindings resolves no included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each plain view id to its slot in the bindings array. Slots 6..20 come from here,
        // while slots 0..5 hold the bound views whose tags the constructor clears.
        sViewsWithIds.put(R.id.gEngine, 6);
        sViewsWithIds.put(R.id.gSave, 7);
        sViewsWithIds.put(R.id.ivCameraChange, 8);
        sViewsWithIds.put(R.id.ivAlbumAndCamera, 9);
        sViewsWithIds.put(R.id.ivCompare, 10);
        sViewsWithIds.put(R.id.tvCompare, 11);
        sViewsWithIds.put(R.id.tvDownload, 12);
        sViewsWithIds.put(R.id.ivDragBtn, 13);
        sViewsWithIds.put(R.id.vLine, 14);
        sViewsWithIds.put(R.id.ivCapture, 15);
        sViewsWithIds.put(R.id.ivClose, 16);
        sViewsWithIds.put(R.id.ivBack, 17);
        sViewsWithIds.put(R.id.ivPasteNm, 18);
        sViewsWithIds.put(R.id.vSave, 19);
        sViewsWithIds.put(R.id.gcSave, 20);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Inverse Binding Event Handlers
    public InverseBindingListener mfeCompareLineListener = new InverseBindingListener() {
        // Runs when the compare line reports a change; the listener is attached at bit 0x200 in
        // executeBindings.
        @Override
        public void onChange() {
            // Writes the compare line's ratio back into vm.compareRatio
            float lineCompareRatio = SelverelHairBindingAdapters.getLineCompareRatio(mfeCompareLine);
            SelverelHairViewModel vm = SelverelHairBindingImpl.this.vm;
            // this.vm is looked up when the change fires, so after setVm(null) the listener does
            // nothing.
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<java.lang.Float> vmCompareRatio = vm.getCompareRatio();
                if (vmCompareRatio != null) {
                    // When this LiveData is observed under local id 4, the change returns as bit
                    // 0x10 and rebinds both compare adapters with the new ratio.
                    vmCompareRatio.setValue(lineCompareRatio);
                }
            }
        }
    };
    // Structure for dirty flags.
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * A slot count of 21 covers indices 0..20: six bound views plus the fifteen ids in
     * sViewsWithIds.
     */
    public SelverelHairBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are cast by position, so their indices must match sViewsWithIds and the bound-view
     * layout tags.
     */
    public SelverelHairBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local observable fields, matching the LiveData ids 0..7 used in
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (GlobalComponent) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (com.minolio.feature.product.detail.presentation.selverel.hair.component.SelverelHairCompareLineView) bindings[2]
            , (com.selverel.hairtracker.api.MFEHairView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[19]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tags that mapBindings used to find the bound views.
        this.rootLayout.setTag(null);
        this.mfeCompareLine.setTag(null);
        this.mfeHairView.setTag(null);
        this.rvMakeUpItems.setTag(null);
        this.rvOptionItems.setTag(null);
        this.vDragContainer.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags and forces a first full pass.
        invalidateAll();
    }

    /**
     * Setting only bit 0x200 is enough for a full rebind, because every group mask in
     * executeBindings (0x301, 0x312, 0x304 and so on) includes it. Bit 0x200 also re-attaches the
     * compare line listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Returns true while any flag is set, that is, until executeBindings has run since the last
     * change.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.vm is accepted. Any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.minolio.feature.product.detail.presentation.selverel.hair.viewmodel.SelverelHairViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.minolio.feature.product.detail.presentation.selverel.hair.viewmodel.SelverelHairViewModel Vm) {
        this.vm = Vm;
        synchronized(this) {
            // Bit 0x100 is in every group mask, so a new vm makes executeBindings reread and
            // re-register all eight LiveData fields.
            mDirtyFlags |= 0x100L;
        }
        // notifyPropertyChanged tells this binding's observers that vm changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * localFieldId is the id passed to updateLiveDataRegistration; for example, id 4 is
     * compareRatio and sets bit 0x10. Ids outside 0..7 return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowContainer((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmCompareEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmCameraParameters((androidx.lifecycle.MutableLiveData<com.selverel.hairtracker.api.MFEAndroidCameraParameters>) object, fieldId);
            case 3 :
                return onChangeVmSelectedSplVenId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmCompareRatio((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 5 :
                return onChangeVmLook((androidx.lifecycle.MutableLiveData<com.selverel.hairtracker.api.HairColoringLook>) object, fieldId);
            case 6 :
                return onChangeVmUIMakeItemData((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.minolio.feature.product.detail.presentation.selverel.cmm.data.UiItemData>>) object, fieldId);
            case 7 :
                return onChangeVmUiMakeUpData((androidx.lifecycle.MutableLiveData<java.util.ArrayList<UiMakeUpData>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmShowContainer(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowContainer, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty; any other fieldId is ignored
        // and returns false. The other seven handlers follow the same pattern, each with its own
        // bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmCompareEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCompareEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmCameraParameters(androidx.lifecycle.MutableLiveData<com.selverel.hairtracker.api.MFEAndroidCameraParameters> VmCameraParameters, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmSelectedSplVenId(androidx.lifecycle.MutableLiveData<java.lang.String> VmSelectedSplVenId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmCompareRatio(androidx.lifecycle.MutableLiveData<java.lang.Float> VmCompareRatio, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmLook(androidx.lifecycle.MutableLiveData<com.selverel.hairtracker.api.HairColoringLook> VmLook, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmUIMakeItemData(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.minolio.feature.product.detail.presentation.selverel.cmm.data.UiItemData>> VmUIMakeItemData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmUiMakeUpData(androidx.lifecycle.MutableLiveData<java.util.ArrayList<UiMakeUpData>> VmUiMakeUpData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock, so a change that arrives during binding sets
        // fresh bits for the next pass instead of being cleared here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain whenever vm or a LiveData value is null: false for the booleans
        // and 0 for the ratio.
        float vmCompareRatioUnboxed = 0;
        boolean vmShowContainerUnboxed = false;
        ArrayList<UiMakeUpData> vmUiMakeUpDataGetValue = null;
        MFEAndroidCameraParameters vmCameraParametersGetValue = null;
        ArrayList<UiItemData> vmUIMakeItemDataGetValue = null;
        LiveData<ArrayList<UiMakeUpData>> vmUiMakeUpData = null;
        boolean vmCompareEnabledUnboxed = false;
        LiveData<MFEAndroidCameraParameters> vmCameraParameters = null;
        java.lang.String vmSelectedSplVenIdGetValue = null;
        HairColoringLook vmLookGetValue = null;
        LiveData<java.lang.String> vmSelectedSplVenId = null;
        LiveData<ArrayList<UiItemData>> vmUIMakeItemData = null;
        LiveData<HairColoringLook> vmLook = null;
        MutableLiveData<java.lang.Float> vmCompareRatio = null;
        java.lang.Float vmCompareRatioGetValue = null;
        LiveData<java.lang.Boolean> vmShowContainer = null;
        LiveData<java.lang.Boolean> vmCompareEnabled = null;
        // vm is read once, so the whole pass uses one view model even if setVm runs meanwhile.
        com.minolio.feature.product.detail.presentation.selverel.hair.viewmodel.SelverelHairViewModel vm = this.vm;

        // 0x3ff covers all ten flags; when none is set, nothing is read.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each group mask is the field's own bit plus 0x100 (vm replaced) and 0x200 (full
            // invalidation). Example: if only showContainer changed, the flags are 0x1, which
            // matches 0x301 and no other group.
            if ((dirtyFlags & 0x301L) != 0) {
                if (vm != null) {
                    // read vm.showContainer
                    vmShowContainer = vm.isShowContainer();
                }
                // This runs even when vm is null, and passing null unregisters the previous
                // LiveData at this id.
                updateLiveDataRegistration(0, vmShowContainer);
            }
            // compareEnabled (0x2) and compareRatio (0x10) share mask 0x312 because both adapters
            // in that group take both values, so a change to either rereads and rebinds both.
            if ((dirtyFlags & 0x312L) != 0) {
                if (vm != null) {
                    // read vm.compareEnabled
                    vmCompareEnabled = vm.isCompareEnabled();
                    // read vm.compareRatio
                    vmCompareRatio = vm.getCompareRatio();
                }
                // These ids must match the cases in onFieldChange: 1 for compareEnabled and 4 for
                // compareRatio.
                updateLiveDataRegistration(1, vmCompareEnabled);
                updateLiveDataRegistration(4, vmCompareRatio);
            }
            if ((dirtyFlags & 0x304L) != 0) {
                if (vm != null) {
                    // read vm.cameraParameters
                    vmCameraParameters = vm.getCameraParameters();
                }
                updateLiveDataRegistration(2, vmCameraParameters);
            }
            if ((dirtyFlags & 0x308L) != 0) {
                if (vm != null) {
                    // read vm.selectedSplVenId
                    vmSelectedSplVenId = vm.getSelectedSplVenId();
                }
                updateLiveDataRegistration(3, vmSelectedSplVenId);
            }
            if ((dirtyFlags & 0x320L) != 0) {
                if (vm != null) {
                    // read vm.look
                    vmLook = vm.getLook();
                }
                updateLiveDataRegistration(5, vmLook);
            }
            if ((dirtyFlags & 0x340L) != 0) {
                if (vm != null) {
                    // read vm.UIMakeItemData
                    vmUIMakeItemData = vm.getUIMakeItemData();
                }
                updateLiveDataRegistration(6, vmUIMakeItemData);
            }
            if ((dirtyFlags & 0x380L) != 0) {
                if (vm != null) {
                    // read vm.uiMakeUpData
                    vmUiMakeUpData = vm.getUiMakeUpData();
                }
                updateLiveDataRegistration(7, vmUiMakeUpData);
            }


            // Values are read only after all registrations above, and only for dirty groups.
            // Groups that are not dirty keep their null or default locals, and the matching
            // adapter calls below are skipped.
            if ((dirtyFlags & 0x301L) != 0) {

                    // read vm.showContainer.getValue()
                vmShowContainerUnboxed = ViewDataBinding.safeUnbox(vmShowContainer != null ? vmShowContainer.getValue() : null);
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    // read vm.cameraParameters.getValue()
                vmCameraParametersGetValue = vmCameraParameters != null ? vmCameraParameters.getValue() : null;
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    // read vm.selectedSplVenId.getValue()
                vmSelectedSplVenIdGetValue = vmSelectedSplVenId != null ? vmSelectedSplVenId.getValue() : null;
            }
            if ((dirtyFlags & 0x312L) != 0) {

                    // read vm.compareEnabled.getValue()
                java.lang.Boolean vmCompareEnabledGetValue = vmCompareEnabled != null ? vmCompareEnabled.getValue() : null;
                    // read vm.compareRatio.getValue()
                vmCompareRatioGetValue = vmCompareRatio != null ? vmCompareRatio.getValue() : null;

                // safeUnbox turns a null Boolean into false and a null Float into 0.
                vmCompareEnabledUnboxed = ViewDataBinding.safeUnbox(vmCompareEnabledGetValue);
                vmCompareRatioUnboxed = ViewDataBinding.safeUnbox(vmCompareRatioGetValue);
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    // read vm.look.getValue()
                vmLookGetValue = vmLook != null ? vmLook.getValue() : null;
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    // read vm.UIMakeItemData.getValue()
                vmUIMakeItemDataGetValue = vmUIMakeItemData != null ? vmUIMakeItemData.getValue() : null;
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    // read vm.uiMakeUpData.getValue()
                vmUiMakeUpDataGetValue = vmUiMakeUpData != null ? vmUiMakeUpData.getValue() : null;
            }
        }
        // Runs only on full invalidation, so the inverse listener is attached once per
        // invalidateAll and not on vm or field changes.
        if ((dirtyFlags & 0x200L) != 0) {

            // Hands mfeCompareLineListener to the compare line so that its changes run onChange.
            SelverelHairBindingAdapters.bindLineCompareRatioAttrChanged(this.mfeCompareLine, mfeCompareLineListener);
        }
        if ((dirtyFlags & 0x312L) != 0) {

            // The line gets the unboxed ratio (0 when null), while the hair view below gets the
            // boxed Float, which can be null.
            SelverelHairBindingAdapters.bindLineView(this.mfeCompareLine, vmCompareRatioUnboxed, vmCompareEnabledUnboxed);
            SelverelHairBindingAdapters.bindCompareRatio(this.mfeHairView, vmCompareRatioGetValue, vmCompareEnabledUnboxed);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // A null camera parameter value is passed through unchanged.
            SelverelHairBindingAdapters.bindCamera(this.mfeHairView, vmCameraParametersGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            SelverelHairBindingAdapters.bindLook(this.mfeHairView, vmLookGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            SelverelHairBindingAdapters.bindMakeUpdata(this.rvMakeUpItems, vmUiMakeUpDataGetValue);
        }
        // Both RecyclerViews receive the same selected id.
        if ((dirtyFlags & 0x308L) != 0) {

            SelverelHairBindingAdapters.bindSelectSplVenId(this.rvMakeUpItems, vmSelectedSplVenIdGetValue);
            SelverelHairBindingAdapters.bindSelectSplVenId(this.rvOptionItems, vmSelectedSplVenIdGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            SelverelHairBindingAdapters.bindItemData(this.rvOptionItems, vmUIMakeItemDataGetValue);
        }
        // A false or null showContainer, or no vm, all pass false.
        if ((dirtyFlags & 0x301L) != 0) {

            ViewBindingAdaptersKt.visibleGone(this.vDragContainer, vmShowContainerUnboxed);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.showContainer
        flag 1 (0x2L): vm.compareEnabled
        flag 2 (0x4L): vm.cameraParameters
        flag 3 (0x8L): vm.selectedSplVenId
        flag 4 (0x10L): vm.compareRatio
        flag 5 (0x20L): vm.look
        flag 6 (0x40L): vm.UIMakeItemData
        flag 7 (0x80L): vm.uiMakeUpData
        flag 8 (0x100L): vm
        flag 9 (0x200L): null
    flag mapping end*/
}
