package unnamed;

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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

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
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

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
        String uri = System.getProperty("start.uri", "");
        Intent intent;
        if (uri.isEmpty()) {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        } else {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(context.getPackageName());
            ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
            if (info == null) {
                throw new IllegalArgumentException("no activity of the app handles " + uri);
            }
            intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        System.out.println("activity: " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
        print(root, "");
        save(root, null, new File("target/start-splash.png"));
        ShadowLooper.idleMainLooper(Long.getLong("start.seconds", 5), TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();
        System.out.println("activity: " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
        print(root, "");
        Dialog dialog = ShadowDialog.getLatestDialog();
        View popup = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
        if (popup != null) {
            System.out.println("dialog:");
            print(popup, "");
        }
        save(root, popup, new File("target/start.png"));
    }

    /** Draws the screen, and the app's dialog in the middle of it, to a PNG. */
    private static void save(View root, View popup, File png) throws Exception {
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (popup != null) {
            canvas.drawColor(0x99000000);
            canvas.translate((width - popup.getWidth()) / 2f, (height - popup.getHeight()) / 2f);
            popup.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + png.getAbsolutePath());
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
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
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
