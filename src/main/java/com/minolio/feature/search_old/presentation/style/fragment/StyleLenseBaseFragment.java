/*
 * Base class for the screens shown inside StyleLenseMainFragment, giving them a back reference to
 * that container and hooks it calls on them. Most hooks are empty here, so subclasses handle only
 * the events they need. setEntryScreen marks the first screen shown, except on low-spec devices.
 */
package com.minolio.feature.search_old.presentation.style.fragment;

import android.animation.AnimatorSet;

import com.minolio.base.presentation.BaseFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AnimationMutex;
import unnamed.DeviceUtils;

public class StyleLenseBaseFragment extends BaseFragment {

    public StyleLenseMainFragment parentFragment;

    /**
     * Set only by setEntryScreen and never reset here.
     */
    public boolean entryScreen = false;

    @Override
    public @Nullable AnimatorSet onCreateExitAnimation() {
        return null;
    }

    @Override
    public void onCreateEnterAnimation(@NotNull AnimationMutex mutex) {
    }

    public void goBack(){

    }

    public void setLoadingVisible(boolean visible) {

        // Maps the flag onto the base class's show and hide calls for the loading view.
        if(visible){
            showLoadingView();
        }else{
            hideLoadingView();
        }
    }

    public void setEntryScreen(){

        // Low-spec devices never get the entry flag, so anything keyed on it is skipped there.
        if(!DeviceUtils.isLowSpecDevice()){
            entryScreen = true;
        }

    }

    public void setParentFragment(StyleLenseMainFragment parentFragment){
        this.parentFragment = parentFragment;
    }

    public void onStartAniEnd(){}

    public void onVoiceClick(){

    }

    public void onBarcodeClick(){

    }

    public void onCameraClick(){

    }

    public void densityChanged() {
    }

}
