/*
 * Drives the makeup screen from five LiveData values of a view model plus a makeup engine. Setters
 * and LiveData change callbacks only set bits and request a rebind. executeBindings then takes the
 * bits and, for each LiveData whose mask matches, rereads it and registers it again. It passes the
 * values to static adapters for the makeup view, the two lists and the drag container. Each mask
 * joins the value's own bit with the vm bit 0x20 and the invalidation bit 0x80. Replacing the view
 * model or invalidating refreshes every view, while a new engine refreshes only the makeup look.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selverel.mfemakeupkit.MFEMakeupEngine;
import com.selverel.mfemakeupkit.effects.MFEMakeupLook;
import com.minolio.feature.product.detail.presentation.selverel.cmm.data.UiItemData;
import com.minolio.feature.product.detail.presentation.selverel.makeup.viewmodel.SelverelMakeUpViewModel;

/**
 * Binds the makeup screen layout to a SelverelMakeUpViewModel and an MFEMakeupEngine, keeping one
 * dirty bit per observed field in dirtyFlags.
 */
public class SelverelMakeUpBinding extends FragmentSelverelMakeupBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray idToViewIndex = new SparseIntArray();
    static {
        idToViewIndex.put(ViewIds2.gEngine, 5);
        idToViewIndex.put(ViewIds2.gSave, 6);
        idToViewIndex.put(ViewIds2.ivCameraChange, 7);
        idToViewIndex.put(ViewIds2.ivAlbumAndCamera, 8);
        idToViewIndex.put(ViewIds2.ivCompare, 9);
        idToViewIndex.put(ViewIds2.tvCompare, 10);
        idToViewIndex.put(ViewIds2.tvDownload, 11);
        idToViewIndex.put(ViewIds2.ivDragBtn, 12);
        idToViewIndex.put(ViewIds2.vLine, 13);
        idToViewIndex.put(ViewIds2.ivCapture, 14);
        idToViewIndex.put(ViewIds2.ivClose, 15);
        idToViewIndex.put(ViewIds2.ivBack, 16);
        idToViewIndex.put(ViewIds2.ivPasteNm, 17);
        idToViewIndex.put(ViewIds2.vSave, 18);
        idToViewIndex.put(ViewIds2.gcSave, 19);
    }

    /**
     * Root view, taken from slot 0 of the bindings array.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Read and written only under this object's lock. The starting -1 is replaced by 0x80 when the
     * constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;

    public SelverelMakeUpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: the five tagged views plus the fifteen ids listed in idToViewIndex.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includedLayouts, idToViewIndex));
    }
    public SelverelMakeUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed LiveData fields. It matches local field ids 0 to 4,
        // which are used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (com.tool.component.GlobalComponent) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (com.selverel.mfemakeupkit.widgets.MFESideBySideMakeupView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[18]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags on the five tagged views once they have been resolved.
        this.rootLayout.setTag(null);
        this.mfeMakeUp.setTag(null);
        this.rvMakeUpItems.setTag(null);
        this.rvOptionItems.setTag(null);
        this.vDragContainer.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so every LiveData is registered and every adapter runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of all five section masks (0xa1, 0xa2, 0xe4, 0xa8, 0xb0), so a full
                // invalidation rebinds every view, and assigning instead of ORing drops nothing.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((SelverelMakeUpViewModel) variable);
        }
        else if (BR.engine == variableId) {
            setEngine((MFEMakeupEngine) variable);
        }
        else {
            // Unknown ids return false, so the caller knows that this layout lacks that variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable SelverelMakeUpViewModel vm) {
        this.vm = vm;
        synchronized(this) {
            // 0x20 is also part of every section mask. A new view model therefore rereads all five
            // LiveData values and moves each observer registration onto the new instances.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setEngine(@Nullable MFEMakeupEngine engine) {
        this.engine = engine;
        synchronized(this) {
            // 0x40 appears only in mask 0xe4, so a new engine reruns just bindMakeUp, which needs
            // both the look and the engine.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.engine);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 is
        // the container flag, 1 the selected id, 2 the look, 3 the item data and 4 the makeup
        // data. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeShowContainer((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeSelectedSplVenId((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeMakeUpLook((androidx.lifecycle.MutableLiveData<MFEMakeupLook>) object, fieldId);
            case 3 :
                return onChangeUiMakeItemData((androidx.lifecycle.MutableLiveData<java.util.ArrayList<UiItemData>>) object, fieldId);
            case 4 :
                return onChangeUiMakeUpData((androidx.lifecycle.MutableLiveData<java.util.ArrayList<UiMakeUpData>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeShowContainer(androidx.lifecycle.MutableLiveData<Boolean> vmIsShowContainer, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty. Returning true tells the base
        // binding to schedule a rebind; the four handlers below follow the same rule with their
        // own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSelectedSplVenId(androidx.lifecycle.MutableLiveData<String> vmSelectedSplVenId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 feeds both lists in executeBindings.
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMakeUpLook(androidx.lifecycle.MutableLiveData<MFEMakeupLook> vmMakeUpLook, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUiMakeItemData(androidx.lifecycle.MutableLiveData<java.util.ArrayList<UiItemData>> vmUIMakeItemData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 feeds only the option list.
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUiMakeUpData(androidx.lifecycle.MutableLiveData<java.util.ArrayList<UiMakeUpData>> vmUiMakeUpData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the bits and clears them under the lock, so changes arriving during this pass
            // set new bits and trigger another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<UiItemData>> vmUIMakeItemData = null;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<UiMakeUpData>> vmUiMakeUpData = null;
        java.util.ArrayList<UiItemData> vmUIMakeItemDataGetValue = null;
        androidx.lifecycle.MutableLiveData<Boolean> vmIsShowContainer = null;
        androidx.lifecycle.MutableLiveData<MFEMakeupLook> vmMakeUpLook = null;
        boolean vmIsShowContainerGetValue = false;
        androidx.lifecycle.MutableLiveData<String> vmSelectedSplVenId = null;
        com.selverel.mfemakeupkit.MFEMakeupEngine engine = this.engine;
        java.util.ArrayList<UiMakeUpData> vmUiMakeUpDataGetValue = null;
        String vmSelectedSplVenIdGetValue = null;
        com.minolio.feature.product.detail.presentation.selverel.makeup.viewmodel.SelverelMakeUpViewModel vm = this.vm;
        com.selverel.mfemakeupkit.effects.MFEMakeupLook vmMakeUpLookGetValue = null;

        // 0xff covers all eight bits, so this block is skipped only when nothing is pending.
        if ((dirtyFlags & 0xffL) != 0) {

                // 0xa1 is the container bit 0x1 plus the vm bit 0x20 and the invalidation bit
                // 0x80.
                if ((dirtyFlags & 0xa1L) != 0) {

                        if (vm != null) {
                            // read vm.isShowContainer()
                            vmIsShowContainer = vm.isShowContainer();
                        }
                        // Registration runs even when the LiveData is null. An observer on the
                        // previous view model's LiveData is then replaced or dropped rather than
                        // left attached.
                        updateLiveDataRegistration(0, vmIsShowContainer);

                        if (vmIsShowContainer != null) {
                            // read vm.isShowContainer().getValue()
                            vmIsShowContainerGetValue = safeUnbox(vmIsShowContainer.getValue());
                        }
                }
                if ((dirtyFlags & 0xa2L) != 0) {

                        if (vm != null) {
                            // read vm.selectedSplVenId
                            vmSelectedSplVenId = vm.getSelectedSplVenId();
                        }
                        // Slot 1. The string stays null when the view model, its LiveData or the
                        // value is missing.
                        updateLiveDataRegistration(1, vmSelectedSplVenId);

                        if (vmSelectedSplVenId != null) {
                            // read vm.selectedSplVenId.getValue()
                            vmSelectedSplVenIdGetValue = vmSelectedSplVenId.getValue();
                        }
                }
                // 0xe4 adds the engine bit 0x40 to the look, vm and invalidation bits, so the look
                // is reread whenever the engine changes. For example, dirtyFlags 0x40 gives 0x40 &
                // 0xe4 = 0x40.
                if ((dirtyFlags & 0xe4L) != 0) {

                        if (vm != null) {
                            // read vm.makeUpLook
                            vmMakeUpLook = vm.getMakeUpLook();
                        }
                        updateLiveDataRegistration(2, vmMakeUpLook);

                        if (vmMakeUpLook != null) {
                            // read vm.makeUpLook.getValue()
                            vmMakeUpLookGetValue = vmMakeUpLook.getValue();
                        }
                }
                // 0xa8 is the item data bit 0x8 plus the vm and invalidation bits.
                if ((dirtyFlags & 0xa8L) != 0) {

                        if (vm != null) {
                            // read vm.uiMakeItemData
                            vmUIMakeItemData = vm.getUIMakeItemData();
                        }
                        updateLiveDataRegistration(3, vmUIMakeItemData);

                        if (vmUIMakeItemData != null) {
                            // read vm.uiMakeItemData.getValue()
                            vmUIMakeItemDataGetValue = vmUIMakeItemData.getValue();
                        }
                }
                // 0xb0 is the makeup data bit 0x10 plus the vm and invalidation bits.
                if ((dirtyFlags & 0xb0L) != 0) {

                        if (vm != null) {
                            // read vm.uiMakeUpData
                            vmUiMakeUpData = vm.getUiMakeUpData();
                        }
                        updateLiveDataRegistration(4, vmUiMakeUpData);

                        if (vmUiMakeUpData != null) {
                            // read vm.uiMakeUpData.getValue()
                            vmUiMakeUpDataGetValue = vmUiMakeUpData.getValue();
                        }
                }
        }
        // The look and the engine may each be null here, for example before setEngine has been
        // called.
        if ((dirtyFlags & 0xe4L) != 0) {

            SelverelHairBindingAdapters.bindMakeUp(this.mfeMakeUp, vmMakeUpLookGetValue, engine);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            // Only the makeup list receives this data; the option list gets the item data below.
            SelverelHairBindingAdapters.bindMakeUpdata(this.rvMakeUpItems, vmUiMakeUpDataGetValue);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            // The same selected id goes to both lists, so a change to bit 0x2 updates each of
            // them.
            SelverelHairBindingAdapters.bindSelectSplVenId(this.rvMakeUpItems, vmSelectedSplVenIdGetValue);
            SelverelHairBindingAdapters.bindSelectSplVenId(this.rvOptionItems, vmSelectedSplVenIdGetValue);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            SelverelHairBindingAdapters.bindItemData(this.rvOptionItems, vmUIMakeItemDataGetValue);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // Hides the drag container whenever the value is false, which includes the case where
            // the view model or its LiveData is null.
            ViewBindingAdaptersKt.visibleGone(this.vDragContainer, vmIsShowContainerGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.isShowContainer
        flag 1 (0x2L): vm.selectedSplVenId
        flag 2 (0x4L): vm.makeUpLook
        flag 3 (0x8L): vm.uiMakeItemData
        flag 4 (0x10L): vm.uiMakeUpData
        flag 5 (0x20L): vm
        flag 6 (0x40L): engine
        flag 7 (0x80L): null
    flag mapping end*/
}
