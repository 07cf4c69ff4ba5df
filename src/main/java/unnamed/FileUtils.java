package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;

public class FileUtils {

  /**
   * @param path 파일 경로
   * @return 확장자. null or empty-string
   */
  public static String getExtension(String path) {
    if (path == null) {
      return null;
    }
    // For example, "a.tar.gz" gives "gz", "name." gives "", and "dir.v1/file" gives "v1/file".
    int dot = path.lastIndexOf(".");
    return dot >= 0 ? path.substring(dot + 1) : "";
  }

  /**
   * 파일 경로로부터 {@link MimeTypeMap} 사용.
   *
   * @param file the file.
   * @return MIME 타입. 확장자가 없을 경우. "application/octet-stream"
   */
  public static String getMimeType(File file) {
    String extension = getExtension(file.getName());
    if (!TextUtils.isEmpty(extension)) {
      // May return null when MimeTypeMap does not know the extension.
      return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }
    return "application/octet-stream";
  }

  /**
   * Gets the actual file path from {@link Uri}.
   *
   * @param context the context
   * @return the file path
   */
  @TargetApi(Build.VERSION_CODES.KITKAT)
  public static String getPath(final Context context, final Uri uri) {
    // DocumentProvider
    if (isMediaDocument(uri)) {
      // Media document ids look like "image:42". Only the image type is handled; other types fall
      // through and return null.
      final String docId = DocumentsContract.getDocumentId(uri);
      final String[] split = docId.split(":");

      final String type = split[0];

      if ("image".equals(type)) {
        // split[1] throws ArrayIndexOutOfBoundsException if the id has no colon.
        return getDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_id=?",
            new String[] { split[1] });
      }
    } else if (isContentUri(uri)) {
      // MediaStore (and general)
      return getDataColumn(context, uri, null, null);
    }
    // File
    else if (isFileUri(uri)) {
      return uri.getPath();
    }

    return null;
  }

  /**
   * Checks whether a {@link Uri} belongs to a content scheme.
   *
   * @param uri the {@link Uri} to check
   * @return {@code true} if the {@link Uri} belongs to a content scheme, {@code false} otherwise
   */
  public static boolean isContentUri(final Uri uri) {
    // Compared without case, as are the file scheme and the authority below.
    return "content".equalsIgnoreCase(uri.getScheme());
  }

  /**
   * Checks whether a {@link Uri} belongs to a file scheme.
   *
   * @param uri the {@link Uri} to check
   * @return {@code true} if the {@link Uri} belongs to a file scheme, {@code false} otherwise
   */
  public static boolean isFileUri(final Uri uri) {
    return "file".equalsIgnoreCase(uri.getScheme());
  }

  /**
   * Checks whether a {@link Uri} belongs to a media document.
   *
   * @param uri the {@link Uri} to check
   * @return {@code true} if the {@link Uri} belongs to a media document, {@code false} otherwise
   */
  public static boolean isMediaDocument(final Uri uri) {
    return "com.android.providers.media.documents".equalsIgnoreCase(uri.getAuthority());
  }

  /**
   * Get the value of the data column for this Uri. This is useful for
   * MediaStore Uris, and other file-based ContentProviders.
   *
   * @param context       The context.
   * @param uri           The Uri to query.
   * @param selection     (Optional) Filter used in the query.
   * @param selectionArgs (Optional) Selection arguments used in the query.
   * @return The value of the _data column, which is typically a file path.
   */
  public static String getDataColumn(final Context context, final Uri uri,
                                      final String selection, final String[] selectionArgs) {

    Cursor cursor = null;
    String column = "_data";
    String[] projection = {
        column };

    try {
      cursor = context.getContentResolver()
          .query(uri, projection, selection, selectionArgs, null);

      // Only the first row is read; an empty result gives null.
      if (cursor != null && cursor.moveToFirst()) {
        // Throws IllegalArgumentException if the provider has no _data column.
        final int columnIndex = cursor.getColumnIndexOrThrow(column);
        return cursor.getString(columnIndex);
      }
    } finally {
      if (cursor != null) {
        // Closed on every path, including when an exception is thrown.
        cursor.close();
      }
    }
    return null;
  }
}
