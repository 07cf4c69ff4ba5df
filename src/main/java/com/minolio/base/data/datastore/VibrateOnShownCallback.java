/*
 * Vibrates the device for 1000 ms when the snackbar it is attached to appears; BaseNetRequest adds
 * it to its debug snackbar for a missing version.
 */
package com.minolio.base.data.datastore;

import com.google.android.material.snackbar.Snackbar;
import com.minolio.base.SsgApplication;

import unnamed.VibrationHelper;

public class VibrateOnShownCallback extends Snackbar.Callback {
    private final BaseNetRequest owner;

    public VibrateOnShownCallback(BaseNetRequest owner) {
        this.owner = owner;
    }

    @Override
    public void onShown(Snackbar snackbar) {
        VibrationHelper.vibrate(SsgApplication.sActivityContext, 1000L);
    }
}
