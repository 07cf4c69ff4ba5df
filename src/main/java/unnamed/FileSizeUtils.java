package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Point;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.album.AlbumEntry;
import com.minolio.base.data.entity.album.AlbumOptions;
import com.minolio.base.data.entity.album.ImageEntry;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Set;

/**
 * File helpers of the chat and review screens: temp and download folders, camera capture (request
 * code 100 takes a photo, 200 a video) and its result, video length and file size, local paths as
 * message urls, and the albums of the photo picker.
 */
public class FileSizeUtils {

    public static final int REQUEST_CAMERA_PHOTO = 100;
    public static final int REQUEST_CAMERA_VIDEO = 200;

    private FileSizeUtils() {
    }

    /** The folder for temporary files (camera shots, upload copies), without a trailing slash. */
    public static String getTempFilePath(Context context) {
        Context ctx = context != null ? context : SsgApplication.getContext();
        return ctx.getCacheDir().getAbsolutePath();
    }

    /** The folder downloaded chat images and videos are saved in; created when missing. */
    public static String getDownloadPath(Context context) {
        Context ctx = context != null ? context : SsgApplication.getContext();
        File base = FilePathResolver.isExternalStorageLegacy()
                ? Environment.getExternalStorageDirectory()
                : ctx.getExternalFilesDir(null);
        File dir = new File(base, "/SSG/SSGDownload");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /** A time stamp file name (no extension), new for every call a millisecond apart. */
    public static String getFileName() {
        return new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.KOREA).format(new Date());
    }

    /** A local path as a file url; urls that already have a scheme are returned unchanged. */
    public static String addFileHost(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        if (path.contains("://")) {
            return path;
        }
        return "file://" + path;
    }

    /** A byte count in whole megabytes (rounded down). */
    public static long getFileSizeMB(long bytes) {
        return bytes / (1024L * 1024L);
    }

    /** Whole minutes of a length in milliseconds. */
    public static long getMinutes(long millis) {
        return millis / (60L * 1000L);
    }

    /** A length in milliseconds as "mm:ss" text. */
    public static String getDuration(long millis) {
        long totalSeconds = millis / 1000L;
        return String.format(Locale.US, "%02d:%02d", totalSeconds / 60L, totalSeconds % 60L);
    }

    /** The length in milliseconds of the video file at path; 0 when it cannot be read. */
    public static long getVideoDuration(String path) {
        if (TextUtils.isEmpty(path)) {
            return 0L;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return TextUtils.isEmpty(time) ? 0L : Long.parseLong(time);
        } catch (Exception e) {
            return 0L;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing to release
            }
        }
    }

    /** The display size of the activity's screen in pixels. */
    public static Point getScreenSize(Activity activity) {
        Point size = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(size);
        return size;
    }

    /** The file path behind a content uri (media store data column); null when unknown. */
    public static String getFilePathFromContentUri(Uri uri, ContentResolver contentResolver) {
        if (uri == null || contentResolver == null) {
            return null;
        }
        try (Cursor cursor = contentResolver.query(uri, new String[]{MediaStore.MediaColumns.DATA},
                null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    /**
     * Opens the camera writing into outputFile: request code 200 records a video, any other
     * takes a photo. The result comes to the fragment's onActivityResult with the same code.
     */
    public static void startCamera(Fragment fragment, File outputFile, int requestCode) {
        Context context = fragment.getContext();
        if (context == null || outputFile == null) {
            return;
        }
        String action = requestCode == REQUEST_CAMERA_VIDEO
                ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE;
        Intent intent = new Intent(action);
        Uri outputUri = FileProvider.getUriForFile(context,
                context.getApplicationContext().getPackageName() + ".provider", outputFile);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            fragment.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            android.util.Log.d("FileSizeUtils", "no camera app: " + e);
        }
    }

    /**
     * The uri of a camera result: the file at tempFilePath when the camera wrote it, otherwise the
     * uri the camera returned; null when there is neither.
     */
    public static Uri getCameraCaptureImageResultUri(Context context, Intent data, String tempFilePath) {
        if (!TextUtils.isEmpty(tempFilePath)) {
            File file = new File(tempFilePath);
            if (file.exists() && file.length() > 0) {
                return Uri.fromFile(file);
            }
        }
        if (data != null && data.getData() != null) {
            return data.getData();
        }
        return null;
    }

    /** A view intent for the video at the url or local path; null when no app can play it. */
    public static Intent getVideoIntent(Context context, PackageManager pm, String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (path.startsWith("http")) {
            uri = Uri.parse(path);
        } else {
            String localPath = path.startsWith("file://") ? Uri.parse(path).getPath() : path;
            uri = FileProvider.getUriForFile(context,
                    context.getApplicationContext().getPackageName() + ".provider", new File(localPath));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setDataAndType(uri, "video/*");
        if (pm != null && intent.resolveActivity(pm) == null) {
            return null;
        }
        return intent;
    }

    /**
     * The picker's albums from the media store, newest first: first the all photos album with
     * every entry, then one album per folder. Images and videos are read as the options allow;
     * entries whose path is among checkedImages come marked as checked.
     */
    public static ArrayList<AlbumEntry> getAlbums(Context context, AlbumOptions options,
                                                  ArrayList<ImageEntry> checkedImages) {
        ArrayList<AlbumEntry> albums = new ArrayList<>();
        if (context == null || options == null) {
            return albums;
        }
        Set<String> checkedPaths = new HashSet<>();
        if (checkedImages != null) {
            for (ImageEntry entry : checkedImages) {
                checkedPaths.add(entry.path);
            }
        }

        ArrayList<Object[]> rows = new ArrayList<>();
        if (options.imageEnabled) {
            queryMedia(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false, rows);
        }
        if (options.videosEnabled) {
            queryMedia(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true, rows);
        }
        // rows: path, bucket name, is video, duration, date added
        rows.sort((a, b) -> Long.compare((Long) b[4], (Long) a[4]));

        AlbumEntry allPhotos = new AlbumEntry(context.getString(StringResourceIds.all_photos));
        LinkedHashMap<String, AlbumEntry> buckets = new LinkedHashMap<>();
        for (Object[] row : rows) {
            ImageEntry entry = new ImageEntry((String) row[0], (Boolean) row[2], (Long) row[3]);
            entry.isChecked = checkedPaths.contains(entry.path);
            allPhotos.addPhoto(entry);
            String bucket = row[1] == null ? "" : (String) row[1];
            AlbumEntry album = buckets.get(bucket);
            if (album == null) {
                album = new AlbumEntry(bucket);
                buckets.put(bucket, album);
            }
            album.addPhoto(entry);
        }
        albums.add(allPhotos);
        albums.addAll(buckets.values());
        return albums;
    }

    /** The all photos album of a getAlbums result; null when there is none. */
    public static AlbumEntry getAllPhotosAlbum(ArrayList<AlbumEntry> albums) {
        if (albums == null || albums.isEmpty()) {
            return null;
        }
        return albums.get(0);
    }

    private static void queryMedia(Context context, Uri contentUri, boolean isVideo, ArrayList<Object[]> rows) {
        String[] projection = isVideo
                ? new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
                MediaStore.MediaColumns.DATE_ADDED, MediaStore.Video.VideoColumns.DURATION}
                : new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
                MediaStore.MediaColumns.DATE_ADDED};
        try (Cursor cursor = context.getContentResolver().query(contentUri, projection, null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            if (cursor == null) {
                return;
            }
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (TextUtils.isEmpty(path) || !new File(path).exists()) {
                    continue;
                }
                long duration = isVideo ? cursor.getLong(3) : 0L;
                rows.add(new Object[]{path, cursor.getString(1), isVideo, duration, cursor.getLong(2)});
            }
        } catch (Exception e) {
            android.util.Log.d("FileSizeUtils", "media query failed: " + e);
        }
    }
}
