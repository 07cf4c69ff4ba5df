/*
 * Keeps the screen's network state in a LiveData observed with this fragment as lifecycle owner;
 * getNetworkState is null until a state is first set. A network error sets EmptyState only for
 * view type 1, and other types leave the state unchanged. Loading after an error sets LoadedState,
 * and overrides must call super to keep that. No exit animator is supplied, and the enter
 * animation does nothing.
 */
package com.minolio.base.presentation;

import android.animation.AnimatorSet;

import androidx.annotation.CallSuper;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AnimationMutex;
import unnamed.ListViewActions;
import unnamed.NetworkView;
import unnamed.ScreenState;

public abstract class MallBottomInspectionFragment extends LazyLoadingControlFragment implements NetworkView, ListViewActions {

    public final MutableLiveData<ScreenState> networkStateLiveData = new MutableLiveData<>();

    @Override
    public ScreenState getNetworkState() {
        return networkStateLiveData.getValue();
    }

    @Override
    public void observeNetworkState(Observer<ScreenState> observer) {
        networkStateLiveData.observe(this, observer);
    }

    @Override
    public void occurredNetworkError(int viewType) {
        if (viewType == 1) {
            networkStateLiveData.setValue(ScreenState.EmptyState.INSTANCE);
        }
    }

    @Override
    @CallSuper
    public void onDataLoadingWhenOccurredNetError() {
        networkStateLiveData.setValue(ScreenState.LoadedState.INSTANCE);
    }

    @Nullable
    @Override
    public AnimatorSet onCreateExitAnimation() {
        return null;
    }

    @Override
    public void onCreateEnterAnimation(@NotNull AnimationMutex animation) {

    }

}
