/*
 * Static, stateless helpers for images chosen or captured for upload: the extension and MIME type
 * of a path, the EXIF rotation and a bitmap turned by it, and a gallery chooser that also offers
 * the camera. openPhotoChooser runs first. The caller must keep the uri it returns until the
 * fragment's result arrives, when getImageUri prefers the result's own uri over it.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.util.Locale;

/**
 * File type and picture helpers for uploads: MIME type and extension of a path, EXIF rotation,
 * and the camera-or-gallery chooser whose result FileChooserManager reads back.
 */
public class MimeTypes {

    private MimeTypes() {
    }

    /** The extension of a url or path, lower case, without the dot; "" when it has none. */
    public static String getFileExtensionFromUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String ext = MimeTypeMap.getFileExtensionFromUrl(url);
        if (TextUtils.isEmpty(ext)) {
            // MimeTypeMap gives up on names with characters outside its url pattern (spaces, etc.).
            int slash = url.lastIndexOf('/');
            int dot = url.lastIndexOf('.');
            // Example: '/a/my file.JPG' gives slash 2 and dot 10, so 'JPG'. In '/a.b/file' the dot
            // comes before the last slash, so there is no extension.
            ext = dot > slash ? url.substring(dot + 1) : "";
        }
        // Locale.ROOT lowers text the same way on every device, so 'GIF' becomes 'gif' even under
        // a Turkish locale.
        return ext.toLowerCase(Locale.ROOT);
    }

    /** The MIME type for the extension of the path; "application/octet-stream" when unknown. */
    public static String getMimeType(String path) {
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileExtensionFromUrl(path));
        return type != null ? type : "application/octet-stream";
    }

    /** The clockwise rotation in degrees (0, 90, 180, 270) that the EXIF data of the file asks for. */
    public static int getExifOrientation(String path) {
        try {
            // A missing tag reads as normal, and flipped or transposed values also reach the
            // default case and report 0.
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (Exception e) {
            AppLogger.debug("MimeTypes", "exif read failed: " + e);
            return 0;
        }
    }

    /** The bitmap turned by the degrees; the same bitmap when there is nothing to turn. */
    public static Bitmap getRotatedBitmap(Bitmap bitmap, int degrees) {
        if (bitmap == null || degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        // Turning about the centre, createBitmap sizes the result to the turned bounds: a 100x50
        // bitmap at 90 degrees comes back 50x100.
        matrix.setRotate(degrees, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
        try {
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            // createBitmap may hand back the source itself, so the source is recycled only when a
            // new bitmap replaced it; callers must then use only the returned bitmap.
            if (rotated != bitmap) {
                bitmap.recycle();
            }
            return rotated;
        } catch (OutOfMemoryError e) {
            return bitmap;
        }
    }

    /**
     * Opens a chooser of gallery and camera; the result comes to the fragment with requestCode.
     * Without the camera permission it is asked for under permissionRequestCode and null is
     * returned. Otherwise the uri that the camera writes to is returned (read by getImageUri).
     */
    public static Uri openPhotoChooser(Activity activity, int requestCode, int permissionRequestCode, Fragment fragment) {
        if (activity == null || fragment == null) {
            return null;
        }
        // Checked before any intent is built, so a call without the permission only prompts; the
        // chooser opens only on a later call, once the permission is granted.
        if (!PermissionUtils.hasPermissions(Manifest.permission.CAMERA)) {
            PermissionUtils.requestPermissions(activity, permissionRequestCode, Manifest.permission.CAMERA);
            return null;
        }
        // The gallery pick is the chooser's main intent and the camera is only an added initial
        // choice, so a failure below still leaves the gallery chooser.
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.setType("image/*");
        Intent chooser = Intent.createChooser(pick, null);

        Uri cameraUri = null;
        try {
            File dir = activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir();
            File file = new File(dir, "capture_" + System.currentTimeMillis() + ".jpg");
            // The authority is the package name plus '.provider' and must match a declared
            // FileProvider whose paths cover this directory; otherwise getUriForFile throws and
            // the camera is left out.
            cameraUri = FileProvider.getUriForFile(activity,
                    activity.getApplicationContext().getPackageName() + ".provider", file);
            Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            capture.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
            capture.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{capture});
        } catch (Exception e) {
            AppLogger.debug("MimeTypes", "camera unavailable: " + e);
            // Cleared so that a uri made before a later step failed is not returned for a camera
            // that was never offered.
            cameraUri = null;
        }
        fragment.startActivityForResult(chooser, requestCode);
        return cameraUri;
    }

    /** The picked image: the uri in the result intent, else the camera's uri. */
    public static Uri getImageUri(Intent data, Uri cameraImageUri) {
        // A gallery pick carries its uri in data. A camera capture written to EXTRA_OUTPUT may
        // return none, so the saved camera uri is used instead, and the result is null when both
        // are absent.
        if (data != null && data.getData() != null) {
            return data.getData();
        }
        return cameraImageUri;
    }
}
