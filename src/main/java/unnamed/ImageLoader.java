/*
 * Generic loader contract whose overloads each accept a different image source and return a T:
 * files, resource IDs, drawables, bitmaps, URIs, URLs, strings, byte arrays or any object.
 * @CheckResult marks that callers are expected to use the returned value.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import java.io.File;
import java.net.URL;

public interface ImageLoader<T> {
   @CheckResult
   @NonNull
   T load(@Nullable File file);

   @CheckResult
   @NonNull
   T load(@Nullable @DrawableRes @RawRes Integer resourceId);

   @CheckResult
   @NonNull
   T load(@Nullable Drawable drawable);

   @CheckResult
   @NonNull
   T load(@Nullable Bitmap bitmap);

   @CheckResult
   @NonNull
   T load(@Nullable Uri uri);

   /**
    * Unlike the other overloads, this one is deprecated and its result is not marked non-null.
    */
   @Deprecated
   @CheckResult
   T load(@Nullable URL url);

   @CheckResult
   @NonNull
   T load(@Nullable String string);

   @CheckResult
   @NonNull
   T load(@Nullable byte[] bytes);

   @CheckResult
   @NonNull
   T load(@Nullable Object model);
}
