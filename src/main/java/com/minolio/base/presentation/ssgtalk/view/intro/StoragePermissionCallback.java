/*
 * Permission listener for the album option below TIRAMISU. After a grant it checks
 * READ_EXTERNAL_STORAGE again and, only if it is held, dismisses the photo-option dialog and opens
 * the album picker for the stored view.
 */
package com.minolio.base.presentation.ssgtalk.view.intro;

import android.Manifest;
import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.List;

import unnamed.PermissionRequester;
import unnamed.PermissionUtils;

public class StoragePermissionCallback extends PermissionRequester.PermissionListener {

    public final DialogInterface dialog;
    public final View view;
    public final TalkNewUserProfileFragment fragment;

    public StoragePermissionCallback(TalkNewUserProfileFragment fragment, DialogInterface dialog, View view) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.view = view;
    }

    @Override
    public void onSsgSelfPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // The request code and granted list are ignored. If this check fails, the dialog stays
        // open and nothing else happens.
        if (PermissionUtils.hasPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            dialog.dismiss();
            fragment.openAlbumPicker(view);
        }
    }
}
