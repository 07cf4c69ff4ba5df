/*
 * Drives the album picker and the crop screen inside a Robolectric-built main activity and checks
 * what reaches the caller. startApp grants the media-read permissions and builds the activity.
 * openAlbum opens the album fragment through the navigator with picked::addAll as the result
 * callback, so anything the album hands back lands in picked. photo writes real JPEG data to the
 * cache directory, because the crop screen decodes the file. MediaStoreImages is registered under
 * the MediaStore authority so the album's query has rows to show. Each step that posts work is
 * followed by idling the main looper, so transactions and callbacks have run before the
 * assertions.
 */
package com.minolio.base.presentation.ssgtalk.view.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.data.entity.album.AlbumOptions;
import com.minolio.base.data.entity.album.ImageEntry;
import com.minolio.base.presentation.ssgtalk.view.setting.TalkProfileModifyFragment;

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
import org.robolectric.shadows.ShadowDialog;

import unnamed.StringResourceIds;
import unnamed.TalkScreenNavigator;
import unnamed.TryApplication;
import unnamed.ViewIds;
import unnamed.ViewIds2;

/**
 * Job 18, album: what the album lets the user pick and what it hands back (a crop, or the checked pictures); the
 * talk profile's photo options open it on the photos that the phone's MediaStore holds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class AlbumMultiCheckFragmentTest {

    /**
     * Collects every list the album hands back. JUnit makes a fresh instance per test, so it
     * starts empty each time and a size of one means exactly one entry came back.
     */
    private final List<ImageEntry> picked = new ArrayList<>();
    private FragmentActivity activity;

    private void startApp() {
        // Granted before the activity exists, so permission checks made while the screens start
        // already see them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_EXTERNAL_STORAGE);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // setup() leaves posted work on the main looper; idling runs it, so the activity has
        // finished starting before a fragment is added.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private AlbumMultiCheckFragment openAlbum(Bundle args) {
        startApp();
        TalkScreenNavigator.albumMultiCheckFragment(activity, args, picked::addAll);
        shadowOf(Looper.getMainLooper()).idle();
        // The navigator's transaction runs only on the idle above, so the tag lookup must come
        // after it or it could return null.
        return (AlbumMultiCheckFragment) TalkScreenNavigator.getFragmentByTag(activity.getSupportFragmentManager(),
                TalkScreenNavigator.FRAGMENT_TAG_MULTI_CHECK_ALBUM);
    }

    /**
     * Writes a 400x300 ARGB bitmap as a JPEG at quality 90 and returns an unchecked entry (false)
     * for that path. The file must hold decodable data because the crop tests check that a
     * non-empty output was written from it.
     */
    private static ImageEntry photo(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return new ImageEntry(file.getPath(), false, 0L);
    }

    /** The phone's MediaStore, holding the images in {@code images} (path, folder, date added). */
    public static final class MediaStoreImages extends ContentProvider {
        /**
         * One Object[] per image, with values in the same order as the projection the caller
         * queries with.
         */
        final List<Object[]> images = new ArrayList<>();

        @Override public boolean onCreate() { return true; }
        /**
         * Ignores uri, selection, args and sort order and returns every stored row, using the
         * caller's projection as column names. Each row must have as many values as the projection
         * has columns, or MatrixCursor.addRow throws. An empty list gives an empty cursor.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            images.forEach(cursor::addRow);
            return cursor;
        }
        /**
         * Writes are not stored: insert returns null, and delete and update report zero rows.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void profilePhotoOptionsListTheirRowsAndAnAlbumPhotoIsCroppedAndSet() throws Exception {
        // setupContentProvider registers the provider and returns its instance, so the single
        // beach.jpg row added here is what the album queries. It has to be in place before the
        // album opens.
        Robolectric.setupContentProvider(MediaStoreImages.class, MediaStore.AUTHORITY).images.add(new Object[]{photo("beach.jpg").path, "Camera", 1700000000L});
        startApp();
        TalkScreenNavigator.talkSettingProfileModifyFragment(activity);
        shadowOf(Looper.getMainLooper()).idle();
        TalkProfileModifyFragment profile = (TalkProfileModifyFragment) TalkScreenNavigator.getFragmentByTag(
                activity.getSupportFragmentManager(), TalkScreenNavigator.FRAGMENT_TAG_TALK_PROFILE_MODIFY);

        // The camera button opens an options dialog; idling lets it show, so getLatestDialog
        // returns it.
        profile.getView().findViewById(ViewIds2.talk_camera).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog options = ShadowDialog.getLatestDialog();
        // The options list is taken as the first child of the dialog's content panel. Row index 1
        // is expected to be the album entry, which the text check below confirms.
        ListView rows = (ListView) ((android.view.ViewGroup) options.findViewById(ViewIds2.lyContentPanel)).getChildAt(0);
        TextView albumRow = rows.getChildAt(1).findViewById(ViewIds2.btnListDialogItem);
        assertEquals(activity.getString(StringResourceIds.album), albumRow.getText().toString());
        // Clicking position 1 (id 1) picks the album row, which opens the album screen.
        rows.performItemClick(rows.getChildAt(1), 1, 1);
        AlbumMultiCheckFragment album = null;
        // The grid fills only after real time passes, so this polls up to 50 times, 100 ms apart
        // (about 5 s). Each pass idles the looper until the fragment exists and its grid has a
        // child. If that never happens, album stays null and the next line fails.
        for (int i = 0; i < 50 && (album == null || album.albumsRecyclerView.getChildCount() == 0); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            album = (AlbumMultiCheckFragment) TalkScreenNavigator.getFragmentByTag(activity.getSupportFragmentManager(),
                    TalkScreenNavigator.FRAGMENT_TAG_MULTI_CHECK_ALBUM);
        }
        // Adapter position 0 is the single provider row. In this flow, tapping its thumbnail is
        // expected to open the crop screen.
        RecyclerView.ViewHolder thumbnail = album.albumsRecyclerView.findViewHolderForAdapterPosition(0);
        thumbnail.itemView.findViewById(ViewIds.image_thumbnail).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ImageCropFragment crop = (ImageCropFragment) TalkScreenNavigator.getFragmentByTag(activity.getSupportFragmentManager(),
                TalkScreenNavigator.FRAGMENT_TAG_IMAGE_CROP);
        // Pressing crop saves the picture. The profile is expected to write it to
        // cropTempImageFile and point imagePath at that same file.
        crop.getView().findViewById(ViewIds.crop_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(profile.cropTempImageFile.getPath(), profile.imagePath);
        assertTrue(profile.cropTempImageFile.length() > 0);
    }

    @Test
    public void profileBackgroundPhotoIsCroppedAndTheCropIsHandedBack() throws Exception {
        File cropFile = new File(RuntimeEnvironment.getApplication().getCacheDir(), "background.jpg");
        Bundle args = new Bundle();
        // Single selection with the square-crop flag and a save path, so a tapped image goes to
        // the crop screen and the crop is written to cropFile.
        args.putSerializable(AlbumMultiCheckFragment.KEY_CHECK_MODE, AlbumOptions.CheckMode.SINGLE_IMAGE);
        args.putBoolean(AlbumMultiCheckFragment.KEY_USE_CROP_SQURE, true);
        args.putString(AlbumMultiCheckFragment.KEY_CROP_FILE_SAVE_PATH, cropFile.getPath());
        AlbumMultiCheckFragment album = openAlbum(args);

        // Called directly with a null view and a freshly written photo, so this test needs no
        // MediaStore rows.
        album.onClickImage(null, photo("beach.jpg"));
        shadowOf(Looper.getMainLooper()).idle();
        ImageCropFragment crop = (ImageCropFragment) TalkScreenNavigator.getFragmentByTag(activity.getSupportFragmentManager(),
                TalkScreenNavigator.FRAGMENT_TAG_IMAGE_CROP);
        // With these arguments the crop view is expected to hold a 5:3 target ratio, to within
        // 0.001.
        assertEquals(5f / 3f, crop.cropImageView.getTargetAspectRatio(), 0.001f);
        crop.getView().findViewById(ViewIds.crop_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one entry comes back, and its path is the crop file rather than the source
        // photo. The album is also gone from the fragment manager.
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
        // Multiple selection capped at two checked images.
        args.putInt(AlbumMultiCheckFragment.KEY_CHECK_LIMIT_COUNT, 2);
        AlbumMultiCheckFragment album = openAlbum(args);
        ImageEntry first = photo("a.jpg");
        ImageEntry second = photo("b.jpg");
        ImageEntry third = photo("c.jpg");

        album.onCheckedImage(first);
        album.onCheckedImage(second);
        // The third check arrives while two are already held, so it is refused: the list stays at
        // two, the entry's isChecked stays false and the counter still reads 2.
        album.onCheckedImage(third);
        assertEquals(2, album.checkedImages.size());
        assertFalse(third.isChecked);
        assertEquals("2", album.countText.getText().toString());

        // Unchecking the first frees a place, so the third now fits. The checked list keeps check
        // order, second then third, and the count is back to 2.
        album.onUnCheckedImage(first);
        album.onCheckedImage(third);
        assertTrue(third.isChecked);
        assertEquals(List.of(second, third), album.checkedImages);
        assertEquals("2", album.countText.getText().toString());
    }
}
