/*
 * Saves an image passed as base64 inside a URI's query string, then announces it with a dialog and
 * a notification. saveReceiptImage first ensures storage permission on API 29 and lower,
 * re-entering itself once it is granted, then extracts the filename and data parameters and
 * decodes the bytes. Below API 29 it writes a file under the external Download folder through
 * saveImageFile; from API 29 it inserts a pending MediaStore Downloads entry, writes through its
 * descriptor and clears the pending flag. Success on either path builds a view intent and starts
 * SaveImageTask, which only posts a notification.
 */
package unnamed;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.minolio.base.SsgApplication;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class ReceiptImageSaver {
    public static void saveReceiptImage(final Context context, final String uriString) {
        // Permission is checked through API 29 inclusive while the file path is used only below
        // 29, so at exactly 29 the permission is still requested before the MediaStore path runs.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && !PermissionUtils.hasPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PermissionUtils.requestPermissions(new PermissionRequester.PermissionListener() {
                @Override
                public void onSsgSelfPermissionsGranted(int requestCode, @NonNull List<String> permissions) {
                    // The callback rechecks the permission and, if it is present, re-enters this
                    // method with the same arguments, which now pass the check above; if it is
                    // still missing, nothing further happens.
                    if (PermissionUtils.hasPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        ReceiptImageSaver.saveReceiptImage(context, uriString);
                    }
                }
            }, SsgApplication.sActivityContext, 1002, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
            // Saving continues only from the callback; this call ends once the request is made.
            return;
        }
        // filename names the saved file and data carries the base64 payload; if
        // StringUtils2.isEmpty flags either one, the failure dialog is shown.
        String fileName = Uri.parse(uriString).getQueryParameter("filename");
        String imageData = Uri.parse(uriString).getQueryParameter("data");
        if (StringUtils2.isEmpty(fileName) || StringUtils2.isEmpty(imageData)) {
            showMessageDialog(SsgApplication.sActivityContext, SsgApplication.getContext().getString(StringResourceIds.msg_fail_saving_image));
            return;
        }

        // Strip a data-URL prefix such as "data:image/png;base64,"
        if (imageData.length() > 22) {
            // Seven is the length of "base64,", so the substring starts at the first payload
            // character: "data:image/png;base64,QUJD" keeps "QUJD". Inputs of 22 characters or
            // fewer, or with the marker at index 0, are decoded unchanged.
            int base64Index = imageData.indexOf("base64,");
            if (base64Index > 0) {
                imageData = imageData.substring(base64Index + 7);
            }
        }
        byte[] imageBytes;
        try {
            // Base64.decode throws IllegalArgumentException on malformed input, which becomes the
            // failure dialog instead of propagating.
            imageBytes = Base64.decode(imageData, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            showMessageDialog(SsgApplication.sActivityContext, SsgApplication.getContext().getString(StringResourceIds.msg_fail_saving_image));
            return;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // On this path the target folder is Download under the external storage root;
            // saveImageFile creates it if absent and returns null on failure.
            File file = new File(Environment.getExternalStorageDirectory(), "Download");
            File saveImageFile = saveImageFile(SsgApplication.sActivityContext, file, fileName, imageBytes);
            if (saveImageFile != null) {
                showMessageDialog(SsgApplication.sActivityContext, SsgApplication.getContext().getString(StringResourceIds.msg_success_saving_image));
                Intent intent = new Intent("android.intent.action.VIEW");
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    intent.setDataAndType(Uri.parse("file://" + saveImageFile.getAbsolutePath()), "image/*");
                } else {
                    intent.setDataAndType(FileProvider.getUriForFile(SsgApplication.sActivityContext, SsgApplication.sActivityContext.getApplicationContext().getPackageName() + ".provider", saveImageFile), "image/*");
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                // The keys intent, title and msg are the ones SaveImageTask's constructor reads
                // back.
                Bundle bundle = new Bundle();
                bundle.putParcelable("intent", intent);
                bundle.putString("title", SsgApplication.getContext().getString(StringResourceIds.msg_success_saving_image));
                bundle.putString("msg", saveImageFile.getName());
                new SaveImageTask(SsgApplication.sActivityContext, bundle, SsgApplication.sActivityContext.getApplicationInfo().icon).execute(new Void[0]);
                return;
            }
            showMessageDialog(SsgApplication.sActivityContext, SsgApplication.getContext().getString(StringResourceIds.msg_fail_saving_image));
            return;
        }

        // The yyyyMMddHHmmss prefix gives 14 digits, an underscore, then the requested name, so
        // repeated saves of one filename differ unless they fall in the same second.
        String timestamp = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date(System.currentTimeMillis()));
        String displayName = timestamp + "_" + fileName;
        ContentValues contentValues = new ContentValues();
        contentValues.put("_display_name", displayName);
        contentValues.put("mime_type", "image/*");
        // is_pending 1 keeps the entry hidden from other apps while bytes are written; it is set
        // back to 0 only after the write completes.
        contentValues.put("is_pending", 1);
        ContentResolver contentResolver = context.getContentResolver();
        // Inserts into the Downloads collection of the primary external volume; the returned URI
        // is used for the write, for any cleanup delete, and for the view intent.
        Uri itemUri = contentResolver.insert(MediaStore.Downloads.getContentUri("external_primary"), contentValues);
        try {
            ParcelFileDescriptor fileDescriptor = contentResolver.openFileDescriptor(itemUri, "w", null);
            if (fileDescriptor != null) {
                FileOutputStream fileOutputStream = new FileOutputStream(fileDescriptor.getFileDescriptor());
                fileOutputStream.write(imageBytes);
                fileOutputStream.close();
                fileDescriptor.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // On a write failure the created entry is deleted so no pending item is left behind,
            // then the failure dialog is shown.
            contentResolver.delete(itemUri, null, null);
            showMessageDialog(SsgApplication.sActivityContext, SsgApplication.getContext().getString(StringResourceIds.msg_fail_saving_image));
            return;
        } catch (IOException e) {
            e.printStackTrace();
            contentResolver.delete(itemUri, null, null);
            showMessageDialog(SsgApplication.sActivityContext, SsgApplication.getContext().getString(StringResourceIds.msg_fail_saving_image));
            return;
        }
        // Clearing first means the update changes only is_pending, which publishes the finished
        // item.
        contentValues.clear();
        contentValues.put("is_pending", 0);
        contentResolver.update(itemUri, contentValues, null, null);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(itemUri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Bundle bundle = new Bundle();
        bundle.putParcelable("intent", intent);
        bundle.putString("title", SsgApplication.getContext().getString(StringResourceIds.msg_success_saving_image));
        // The notification text shows the timestamped display name rather than the requested
        // filename.
        bundle.putString("msg", displayName);
        new SaveImageTask(SsgApplication.sActivityContext, bundle, SsgApplication.sActivityContext.getApplicationInfo().icon).execute(new Void[0]);
    }

    /**
     * Writes data to fileName inside directory and returns the written File, or null when the
     * target resolves outside directory or an exception occurs. After a successful write it also
     * broadcasts a media scan for the file.
     */
    public static File saveImageFile(Context context, File directory, String fileName, byte[] data) {
        FileOutputStream fileOutputStream = null;
        try {
            if (!directory.exists()) {
                directory.mkdirs();
            }
            File targetFile = new File(directory, fileName);
            if (targetFile.exists()) {
                // Append "_1", "_2", ... to the base name until an unused name is found
                String[] split = fileName.split("\\.");
                // Only the parts around the first dot are used: "receipt.png" tries
                // "receipt_1.png", "receipt_2.png" and so on. A name with no dot makes split[1]
                // throw, which the outer catch turns into null.
                String baseName = split[0];
                String extension = split[1];
                int i = 1;
                while (true) {
                    String candidateName = baseName + "_" + i + "." + extension;
                    i++;
                    targetFile = new File(directory, candidateName);
                    if (!targetFile.exists()) {
                        break;
                    }
                }
            }
            // Canonical paths are compared, so a fileName containing ".." or separators that
            // resolves outside directory returns null before anything is written.
            if (!isInsideDirectory(directory, targetFile)) {
                return null;
            }
            // The inner catches turn write errors into a null result while still letting the close
            // and scan steps below run.
            try {
                fileOutputStream = new FileOutputStream(targetFile);
                fileOutputStream.write(data);
                fileOutputStream.flush();
            } catch (IOException e) {
                e.printStackTrace();
                targetFile = null;
            } catch (Exception e) {
                e.printStackTrace();
                targetFile = null;
            } catch (Throwable t) {
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (targetFile != null) {
                    context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(targetFile)));
                }
                throw t;
            }
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // targetFile is null after a failed write, so the scan is broadcast only for files
            // that were written.
            if (targetFile != null) {
                context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(targetFile)));
            }
            return targetFile;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Appending a separator before the prefix test stops a sibling such as /x/Download2 from
     * passing as inside /x/Download.
     */
    private static boolean isInsideDirectory(File directory, File file) throws IOException {
        String basePath = directory.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return filePath.startsWith(prefix);
    }

    /**
     * Shows a one-button alert containing only message, centered in a FrameLayout with 20 dp top
     * and bottom margins at 16 sp; the button has no listener, so it just dismisses.
     */
    public static void showMessageDialog(Context context, String message) {
        FrameLayout frameLayout = new FrameLayout(context);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.bottomMargin = DisplayUtils.dpToPx(context, 20);
        layoutParams.topMargin = DisplayUtils.dpToPx(context, 20);
        TextView textView = new TextView(context);
        textView.setLayoutParams(layoutParams);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
        textView.setText(message);
        frameLayout.addView(textView);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(frameLayout);
        builder.setPositiveButton(StringResourceIds.ok, null);
        builder.show();
    }

    /**
     * Carries the notification data taken from the bundle; the background step does nothing, so
     * execute just posts the notification from onPostExecute on the main thread.
     */
    public static class SaveImageTask extends AsyncTask<Void, Void, Void> {
        public Context context;
        public int iconResId;
        public Intent intent;
        public String message;
        public static Random random = new Random();
        public String title;

        public SaveImageTask(Context context, Bundle bundle, int iconResId) {
            this.context = context;
            this.iconResId = iconResId;
            // A null bundle leaves intent, message and title null.
            if (bundle != null) {
                this.intent = (Intent) bundle.getParcelable("intent");
                this.message = bundle.getString("msg");
                this.title = bundle.getString("title");
            }
        }

        /**
         * A random id per call keeps each save's notification separate instead of replacing the
         * previous one, though two ids can coincide.
         */
        public final int nextNotificationId() {
            return random.nextInt();
        }

        public final PendingIntent createContentIntent() {
            // The current time truncated to int is the request code, so successive saves normally
            // get distinct PendingIntents.
            long currentTimeMillis = System.currentTimeMillis();
            // From API 31 a mutability flag is required, so FLAG_IMMUTABLE is used there; older
            // versions use FLAG_UPDATE_CURRENT.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                return PendingIntent.getActivity(this.context, (int) currentTimeMillis, this.intent, PendingIntent.FLAG_IMMUTABLE);
            }
            return PendingIntent.getActivity(this.context, (int) currentTimeMillis, this.intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        @Override // android.os.AsyncTask
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override // android.os.AsyncTask
        public Void doInBackground(Void... params) {
            return null;
        }

        @Override // android.os.AsyncTask
        public void onPostExecute(Void result) {
            showNotification();
        }

        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        public final void showNotification() {
            NotificationCompat.Builder builder;
            // From API 26 a channel id is required; this posts to the "marketing" channel, which
            // must already exist for the notification to appear.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder = new NotificationCompat.Builder(this.context, "marketing");
            } else {
                builder = new NotificationCompat.Builder(this.context);
            }
            builder.setContentTitle(this.title);
            builder.setTicker(this.message);
            builder.setContentText(this.message);
            builder.setDefaults(Notification.DEFAULT_ALL);
            builder.setWhen(System.currentTimeMillis());
            // Requires the app icon resource to be a BitmapDrawable for this cast to succeed.
            builder.setLargeIcon(((BitmapDrawable) this.context.getResources().getDrawable(this.iconResId)).getBitmap());
            // The more specific package substrings are tested first because the last one is
            // contained in the first; a package matching none gets no small icon set here.
            if (this.context.getPackageName().contains("kr.co.ssg.premiumoutlets")) {
                builder.setSmallIcon(DrawableIds2.systemicon_poutlet);
            } else if (this.context.getPackageName().contains("kr.co.emart.emartmall")) {
                builder.setSmallIcon(DrawableIds2.systemicon_emall);
            } else if (this.context.getPackageName().contains("com.shinsegae.mobile.froyo")) {
                builder.setSmallIcon(DrawableIds2.systemicon_small);
            } else if (this.context.getPackageName().contains("kr.co.ssg")) {
                builder.setSmallIcon(DrawableIds2.systemicon_ssg);
            }
            builder.setAutoCancel(true);
            builder.setContentIntent(createContentIntent());
            builder.setPriority(NotificationCompat.PRIORITY_MAX);
            builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
            builder.setColor(Color.parseColor("#44474e"));
            // Any failure while posting is printed and swallowed, so it never reaches
            // onPostExecute's caller.
            try {
                ((NotificationManager) this.context.getSystemService("notification")).notify(nextNotificationId(), builder.build());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
