/*
 * Swaps the MediaStore authority for FailingWriteProvider, whose insert returns a new row Uri but
 * whose openFile always throws, then saves a 4x4 bitmap through saveBitmap and records which
 * SaveCallback methods run. The only expected event is fail: a gallery row that was created but
 * could not be written must not produce complete, and fail must come exactly once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Saving a captured bitmap to the gallery (Android 10+ path). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BitmapSaverKtTest {

    /** A gallery that makes the entry but cannot open it for writing, e.g. a full disk. */
    public static class FailingWriteProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Appends "1" to the given Uri so the insert looks successful.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return Uri.withAppendedPath(uri, "1"); }
        /**
         * FileNotFoundException is how a provider reports it cannot open a file;
         * ContentResolver.openOutputStream passes it on to the caller.
         */
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            throw new FileNotFoundException("no space");
        }
        /**
         * update and delete each claim one row changed, so any follow-up the saver does on the row
         * succeeds.
         */
        @Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 1; }
        @Override public int delete(Uri uri, String where, String[] args) { return 1; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
    }

    @Test
    public void failedWriteIsNotReportedAsSaved() {
        // Registered under MediaStore.AUTHORITY, so content resolver calls to the media store in
        // this test reach this provider.
        Robolectric.setupContentProvider(FailingWriteProvider.class, MediaStore.AUTHORITY);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // Read right after saveBitmap returns with no looper idling, so the callback must be
        // delivered during the call.
        final List<String> events = new ArrayList<>();
        BitmapSaverKtKt.saveBitmap(bitmap, activity, "capture", new SaveCallback() {
            @Override
            public void saveComplete() {
                events.add("complete");
            }

            @Override
            public void saveFail() {
                events.add("fail");
            }
        });
        // List equality also checks count and order, so complete followed by fail would not match.
        assertEquals(List.of("fail"), events);
    }
}
