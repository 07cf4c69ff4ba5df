// Stand-in for the YouTube Android Player API (com.google.android.youtube.player), which no registry
// serves; written from the app's callers. Nothing is fetched or played: the player keeps its
// state in memory and reports it to the listeners.
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

/** Outcome of initialising a player or of checking for the YouTube service. */
public enum YouTubeInitializationResult {
    SUCCESS,
    INTERNAL_ERROR,
    UNKNOWN_ERROR,
    SERVICE_MISSING,
    SERVICE_VERSION_UPDATE_REQUIRED,
    SERVICE_DISABLED,
    SERVICE_INVALID,
    ERROR_CONNECTING_TO_SERVICE,
    CLIENT_LIBRARY_UPDATE_REQUIRED,
    NETWORK_ERROR,
    DEVELOPER_KEY_INVALID,
    INVALID_APPLICATION_SIGNATURE;

    /** The errors that the user can mend by installing, updating or enabling the YouTube app. */
    public boolean isUserRecoverableError() {
        return this == SERVICE_MISSING || this == SERVICE_VERSION_UPDATE_REQUIRED || this == SERVICE_DISABLED;
    }

    /** A dialog naming the error, or null when there is no error. */
    public Dialog getErrorDialog(Activity activity, int requestCode) {
        if (this == SUCCESS) {
            return null;
        }
        // This dialog shows only the constant's name and ignores requestCode; the real dialog
        // explains the error and, for errors the user can fix, leads them to the fix.
        return new AlertDialog.Builder(activity)
                .setMessage(name())
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
