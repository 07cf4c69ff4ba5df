/*
 * Permission listener for the take-photo option. Once permissions are granted, it closes the
 * photo-option dialog and starts the crop flow on the fragment's pending target view, using the
 * camera file prepared before the request.
 */
package com.minolio.base.presentation.ssgtalk.view.intro;

import android.content.DialogInterface;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.List;

import unnamed.PermissionRequester;
import unnamed.PermissionUtils;

public class CameraPermissionCallback extends PermissionRequester.PermissionListener {

    public final DialogInterface dialog;
    public final String[] permission;
    public final File imgFile;
    public final TalkNewUserProfileFragment fragment;

    public CameraPermissionCallback(TalkNewUserProfileFragment fragment, String[] permission, DialogInterface dialog, File imgFile) {
        this.fragment = fragment;
        this.permission = permission;
        this.dialog = dialog;
        this.imgFile = imgFile;
    }

    @Override
    public void onSsgSelfPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // The granted list and request code are not used. The same permission array that was
        // requested is checked again, and nothing happens unless that check passes.
        if (PermissionUtils.hasPermissions(permission)) {
            dialog.dismiss();
            fragment.startImageCrop(fragment.pendingTargetView, Uri.fromFile(imgFile));
        }
    }
}
