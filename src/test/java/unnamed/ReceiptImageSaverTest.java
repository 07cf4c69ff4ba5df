/*
 * Checks that ReceiptImageSaver, given an image-download link whose data parameter is not a usable
 * image, shows the save-failure message in an AlertDialog. The main looper is drained after the
 * call, so posted UI work, including the dialog, runs before the latest dialog is searched for the
 * message.
 */
package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.minolio.base.SsgApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** The web page's image download: a receipt image handed over as base64 in the link. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReceiptImageSaverTest {

    @Test
    public void brokenImageDataShowsTheFailureDialog() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SsgApplication.appContext = activity.getApplication();  // as the app's onCreate sets them
        SsgApplication.sActivityContext = activity;

        // The data value is not valid image data, which drives the failure path.
        ReceiptImageSaver.saveReceiptImage(activity, "ssg://imageDownload?filename=receipt.png&data=abcde");
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(ShownText.find(dialog.getWindow().getDecorView(), activity.getString(StringResourceIds.msg_fail_saving_image)));
    }
}
