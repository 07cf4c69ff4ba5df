/*
 * Both entry tests share run(): it resolves the start intent, launches the activity, follows a
 * chain of activities that finish while starting another, then prints and renders the screen
 * before and after advancing the main looper in real-time steps. servers is class-wide state,
 * opened in startServers only when start.server is set and closed after all tests, so both tests
 * share one set of servers. launch resolves implicit intents against the app's package manager,
 * and print and save only read the view tree.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * The start command (README): runs the app as a phone would. Robolectric creates the Application
 * from the manifest; this starts the launcher activity, or the activity that the intent URI in
 * -Dstart.uri resolves to, prints the visible view tree and saves the first screen (the splash) to
 * target/start-splash.png, runs the main looper, then prints the tree again and saves the screen,
 * with the app's dialog if one shows, to target/start.png. It is the host's part and no more: not
 * run by `mvn test`.
 * {@link #start} runs the app's own Application, whose security check ends the run in a build with
 * no keys; {@link #tryJobs} begins behind the check, with {@link TryApplication}.
 * The device's part is played as a phone has it ({@link StartDevice}), and the manifest's content
 * providers are created before the Application ({@link StartRunner}). With -Dstart.server=DIR the
 * shop's server stand-in answers every host that the app reaches from the folder DIR; it is started
 * before the Application, which builds the app's HTTP clients.
 */
@RunWith(StartRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = StartDevice.PlayServicesAvailability.class)
public class AppStart {

    /**
     * Stays null when start.server is unset or empty; stopServers checks for that before closing.
     */
    private static Closeable servers;

    @BeforeClass
    public static void startServers() throws Exception {
        // The empty default means no servers are started.
        String dir = System.getProperty("start.server", "");
        if (!dir.isEmpty()) {
            servers = StartDevice.useServers(new File(dir));
        }
    }

    @AfterClass
    public static void stopServers() throws Exception {
        if (servers != null) {
            servers.close();
        }
    }

    @Test
    public void start() throws Exception {
        run();
    }

    @Test
    @Config(application = TryApplication.class)
    public void tryJobs() throws Exception {
        run();
    }

    private void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Called before the first activity is built, so the played device state is in place for
        // it.
        StartDevice.play(RuntimeEnvironment.getApplication());
        String uri = System.getProperty("start.uri", "");
        // Without start.uri, the package's launcher intent; otherwise a VIEW intent for the URI
        // restricted to this package, so only the app's own activities can match.
        Intent intent = uri.isEmpty()
                ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                : new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(context.getPackageName());
        Activity activity = launch(context, intent);
        // an activity that finishes as it starts another hands the screen to it, as the system does
        Intent next;
        // getNextStartedActivity consumes each started intent, so each is followed once; the loop
        // stops at the first activity that is not finishing or started nothing.
        while (activity.isFinishing() && (next = shadowOf(activity).getNextStartedActivity()) != null) {
            System.out.println("activity: " + activity.getClass().getName() + " (finishing), starts " + next);
            activity = launch(context, next);
        }
        // Captured once here; the later print and the final save reuse this decor view.
        View root = activity.getWindow().getDecorView();
        System.out.println("activity: " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
        print(root, "");
        save(root, null, new File("target/start-splash.png"));
        // the main looper's clock and the servers' answers, which come on other threads, go on together
        for (long step = 0; step < Long.getLong("start.seconds", 5) * 10; step++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
        // Runs whatever is due at the final clock time without advancing it.
        ShadowLooper.idleMainLooper();
        System.out.println("activity: " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
        print(root, "");
        // Only the latest dialog is drawn, and only while it is still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View popup = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
        if (popup != null) {
            System.out.println("dialog:");
            print(popup, "");
        }
        save(root, popup, new File("target/start.png"));
    }

    private static Activity launch(Context context, Intent intent) throws Exception {
        if (intent.getComponent() == null) {
            // Flag 0 adds no extra match filters; null means no activity of the app accepts the
            // intent.
            ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
            if (info == null) {
                throw new IllegalArgumentException("no activity of the app handles " + intent);
            }
            intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Draws the screen, and the app's dialog in the middle of it, to a PNG. */
    private static void save(View root, View popup, File png) throws Exception {
        // Before layout the size is 0, so 1080x1920 is used to keep createBitmap from getting a
        // zero dimension.
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (popup != null) {
            // Black at alpha 0x99 (153 of 255), dimming the screen under the dialog.
            canvas.drawColor(0x99000000);
            // Centres the dialog: a 1080-wide screen and an 800-wide dialog give an x offset of
            // (1080 − 800) / 2 = 140.
            canvas.translate((width - popup.getWidth()) / 2f, (height - popup.getHeight()) / 2f);
            popup.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream(png)) {
            // The quality argument has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + png.getAbsolutePath());
    }

    private static void print(View view, String indent) {
        // Views that are invisible or gone are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            // An id with no resource entry, such as a generated one, makes getResourceEntryName
            // throw Resources.NotFoundException, a RuntimeException, and the raw number is printed
            // instead.
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException e) {
                line.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Each level of depth adds two spaces of indent.
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
