/*
 * On SDK 35 with the image and video media permissions granted, AlbumPicker.startAlbum called with
 * an activity must start an ACTION_OPEN_DOCUMENT intent, which the shadow reports as the
 * activity's next started intent.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.minolio.base.SsgApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Opening the gallery picker from an activity. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, sdk = 35)
public class AlbumPickerTest {

    @Test
    public void activityPickerOpensWithMediaPermissionsOnApi33Plus() {
        Application app = RuntimeEnvironment.getApplication();
        // Points the static SsgApplication.appContext at this test's Application before the picker
        // runs.
        SsgApplication.appContext = app;
        // READ_MEDIA_IMAGES and READ_MEDIA_VIDEO are the media permissions from API 33 on,
        // matching sdk = 35 above.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // An empty anonymous subclass, so the picker can be instantiated whether or not
        // AlbumPicker is abstract.
        new AlbumPicker() { }.startAlbum(activity);
        // Takes the oldest intent started from the activity; null means nothing was started.
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertNotNull(picker);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
    }
}
