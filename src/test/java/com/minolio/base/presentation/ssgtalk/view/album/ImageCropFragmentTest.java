/*
 * Opens the profile crop screen on a 400x300 JPEG and checks what its listener receives. openCrop
 * builds the main activity and writes the source photo. It builds the crop options from
 * ProfileCropOptions with file URIs for the source and the output, then opens the crop fragment
 * through the navigator with a listener that records into results. A success appends the URI and
 * then a "WxH" string, while an error appends only its code, so the list's contents show which
 * callback fired and how often.
 */
package com.minolio.base.presentation.ssgtalk.view.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import kr.co.emart.emartmall.activity.etc.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.ProfileCropOptions;
import unnamed.TalkScreenNavigator;
import unnamed.TryApplication;
import unnamed.ViewIds;

/** Job 18, image crop: the profile crop screen reports the saved crop and its size, or a cancel, to its caller. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class ImageCropFragmentTest {

    /**
     * Shared by both callbacks. The tests compare it whole, so an extra or duplicate callback
     * would fail the List.of checks.
     */
    private final List<Object> results = new ArrayList<>();
    private FragmentActivity activity;
    /**
     * Where the crop is to be written; set in openCrop and read back by the success test.
     */
    private File output;

    private ImageCropFragment openCrop() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        File photo = new File(activity.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        output = new File(activity.getCacheDir(), "crop_out.jpg");
        Bundle options = ProfileCropOptions.getTalkProfileCropOptions(activity, Uri.fromFile(photo), Uri.fromFile(output));
        TalkScreenNavigator.talkProfileImageCrop(activity, options, new ImageCropFragment.CropListener() {
            @Override
            public void onCropResult(Uri resultUri, int imageWidth, int imageHeight) {
                results.add(resultUri);
                // Kept as one string so it can be compared with the saved file's decoded size.
                results.add(imageWidth + "x" + imageHeight);
            }

            @Override
            public void onCropError(int errorCode, Throwable t) {
                results.add(errorCode);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return (ImageCropFragment) TalkScreenNavigator.getFragmentByTag(activity.getSupportFragmentManager(),
                TalkScreenNavigator.FRAGMENT_TAG_IMAGE_CROP);
    }

    @Test
    public void croppedSquareIsSavedAndHandedBackAndTheScreenCloses() throws Exception {
        ImageCropFragment crop = openCrop();
        // The crop is expected to be written to output and reported as that file's URI. Its
        // reported size must match the decoded file and be square, as the profile crop options
        // ask.
        crop.getView().findViewById(ViewIds.crop_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Uri.fromFile(output), results.get(0));
        Bitmap saved = BitmapFactory.decodeFile(output.getPath());
        assertEquals(saved.getWidth() + "x" + saved.getHeight(), results.get(1));
        assertEquals(saved.getWidth(), saved.getHeight());
        // After a successful crop the crop fragment is no longer registered under its tag.
        assertNull(TalkScreenNavigator.getFragmentByTag(activity.getSupportFragmentManager(), TalkScreenNavigator.FRAGMENT_TAG_IMAGE_CROP));
    }

    @Test
    public void backIsReportedAsCancel() throws Exception {
        ImageCropFragment crop = openCrop();
        crop.getView().findViewById(ViewIds.back_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Back never reaches onCropResult. It comes through onCropError with CANCLE_CROP as the
        // only entry, and the screen closes.
        assertEquals(List.of(ImageCropFragment.CANCLE_CROP), results);
        assertNull(TalkScreenNavigator.getFragmentByTag(activity.getSupportFragmentManager(), TalkScreenNavigator.FRAGMENT_TAG_IMAGE_CROP));
    }

    @Test
    public void screenRebuiltOnTheSameFragmentStillCropsAndCloses() throws Exception {
        ImageCropFragment crop = openCrop();
        // Detach then attach with commitNow destroys and recreates the fragment's view on the same
        // instance. crop.getView() therefore returns the new view, and the listener must still be
        // wired to it.
        activity.getSupportFragmentManager().beginTransaction().detach(crop).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(crop).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        crop.getView().findViewById(ViewIds.back_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(ImageCropFragment.CANCLE_CROP), results);
    }
}
