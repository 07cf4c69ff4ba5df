/*
 * Adapts ExifInterface to Glide's ImageHeaderParser so that only orientation is read from image
 * headers; both type queries report UNKNOWN for any input. The ByteBuffer orientation overload
 * turns the buffer into a stream and hands it to the stream overload, so both paths share one EXIF
 * lookup.
 */
package unnamed;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.exifinterface.media.ExifInterface;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

@RequiresApi(Build.VERSION_CODES.O_MR1)
public final class ExifOrientationParser implements ImageHeaderParser {

    @NonNull
    @Override
    public ImageType getType(@NonNull InputStream is) {
        return ImageType.UNKNOWN;
    }

    @NonNull
    @Override
    public ImageType getType(@NonNull ByteBuffer byteBuffer) {
        return ImageType.UNKNOWN;
    }

    @Override
    public int getOrientation(@NonNull InputStream is, @NonNull ResourceMemoryCache byteArrayPool)
            throws IOException {
        ExifInterface exifInterface = new ExifInterface(is);
        int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        // A missing tag yields ORIENTATION_NORMAL (1) through the default, while a stored 0
        // (ORIENTATION_UNDEFINED) is reported as -1 instead.
        return orientation == 0 ? -1 : orientation;
    }

    @Override
    public int getOrientation(@NonNull ByteBuffer byteBuffer, @NonNull ResourceMemoryCache byteArrayPool)
            throws IOException {
        return getOrientation(ByteBufferStreams.toStream(byteBuffer), byteArrayPool);
    }
}
