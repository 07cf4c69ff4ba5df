package com.minolio.base.presentation.ssgtalk.view.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.minolio.base.data.entity.album.AlbumOptions;
import com.minolio.base.data.entity.album.ImageEntry;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import kr.co.emart.emartmall.activity.etc.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.TalkScreenNavigator;
import unnamed.TryApplication;
import unnamed.ViewIds;

/** Job 18, album: what the album lets the user pick and what it hands back (a crop, or the checked pictures). */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class AlbumMultiCheckFragmentTest {

    private final List<ImageEntry> picked = new ArrayList<>();
    private FragmentActivity activity;

    private AlbumMultiCheckFragment openAlbum(Bundle args) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_EXTERNAL_STORAGE);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TalkScreenNavigator.albumMultiCheckFragment(activity, args, picked::addAll);
        shadowOf(Looper.getMainLooper()).idle();
        return (AlbumMultiCheckFragment) TalkScreenNavigator.getFragmentByTag(activity.getSupportFragmentManager(),
                TalkScreenNavigator.FRAGMENT_TAG_MULTI_CHECK_ALBUM);
    }

    private static ImageEntry photo(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return new ImageEntry(file.getPath(), false, 0L);
    }

    @Test
    public void profileBackgroundPhotoIsCroppedAndTheCropIsHandedBack() throws Exception {
        File cropFile = new File(RuntimeEnvironment.getApplication().getCacheDir(), "background.jpg");
        Bundle args = new Bundle();
        args.putSerializable(AlbumMultiCheckFragment.KEY_CHECK_MODE, AlbumOptions.CheckMode.SINGLE_IMAGE);
        args.putBoolean(AlbumMultiCheckFragment.KEY_USE_CROP_SQURE, true);
        args.putString(AlbumMultiCheckFragment.KEY_CROP_FILE_SAVE_PATH, cropFile.getPath());
        AlbumMultiCheckFragment album = openAlbum(args);

        album.onClickImage(null, photo("beach.jpg"));
        shadowOf(Looper.getMainLooper()).idle();
        ImageCropFragment crop = (ImageCropFragment) TalkScreenNavigator.getFragmentByTag(activity.getSupportFragmentManager(),
                TalkScreenNavigator.FRAGMENT_TAG_IMAGE_CROP);
        assertEquals(5f / 3f, crop.cropImageView.getTargetAspectRatio(), 0.001f);
        crop.getView().findViewById(ViewIds.crop_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, picked.size());
        assertEquals(cropFile.getPath(), picked.get(0).path);
        assertTrue(cropFile.length() > 0);
        assertNull(TalkScreenNavigator.getFragmentByTag(activity.getSupportFragmentManager(),
                TalkScreenNavigator.FRAGMENT_TAG_MULTI_CHECK_ALBUM));
    }

    @Test
    public void checksStopAtTheLimitAndUncheckingFreesAPlace() throws Exception {
        Bundle args = new Bundle();
        args.putSerializable(AlbumMultiCheckFragment.KEY_CHECK_MODE, AlbumOptions.CheckMode.MULTIPLE_IMAGES);
        args.putInt(AlbumMultiCheckFragment.KEY_CHECK_LIMIT_COUNT, 2);
        AlbumMultiCheckFragment album = openAlbum(args);
        ImageEntry first = photo("a.jpg");
        ImageEntry second = photo("b.jpg");
        ImageEntry third = photo("c.jpg");

        album.onCheckedImage(first);
        album.onCheckedImage(second);
        album.onCheckedImage(third);
        assertEquals(2, album.checkedImages.size());
        assertFalse(third.isChecked);
        assertEquals("2", album.countText.getText().toString());

        album.onUnCheckedImage(first);
        album.onCheckedImage(third);
        assertTrue(third.isChecked);
        assertEquals(List.of(second, third), album.checkedImages);
        assertEquals("2", album.countText.getText().toString());
    }
}
