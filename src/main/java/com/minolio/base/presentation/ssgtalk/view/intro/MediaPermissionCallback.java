/*
 * Permission listener for the album option on TIRAMISU and later. After a grant it checks
 * READ_MEDIA_IMAGES and READ_MEDIA_VIDEO again, and only if both pass does it close the
 * photo-option dialog and open the album picker for the stored view.
 */
package com.minolio.base.presentation.ssgtalk.view.intro;

import android.Manifest;
import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.List;

import unnamed.PermissionRequester;
import unnamed.PermissionUtils;

public class MediaPermissionCallback extends PermissionRequester.PermissionListener {
    public final DialogInterface dialog;
    public final View view;
    public final TalkNewUserProfileFragment fragment;

    public MediaPermissionCallback(TalkNewUserProfileFragment fragment, DialogInterface dialog, View view) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.view = view;
    }

    @Override
    public void onSsgSelfPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // The decision rests on this fresh check, not on the perms argument, so a failed check
        // leaves the dialog open.
        if (PermissionUtils.hasPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)) {
            dialog.dismiss();
            fragment.openAlbumPicker(view);
        }
    }
}
