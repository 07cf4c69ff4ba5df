/*
 * Reads one image's bytes from a ByteBuffer, a ParcelFileDescriptor or an InputStream so callers
 * can decode a Bitmap and query orientation and format through one interface. Each call restarts
 * at the start of its source: the buffer is rewound, and the descriptor and stream are reset by
 * Glide rewinders. Because of this, decodeBitmap, getImageOrientation and getImageType can be
 * called in any order and more than once. Header queries go through Glide's ImageHeaderParserUtils
 * with the supplied parser list, and the byte-array pool is shared with those calls.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.ParcelFileDescriptor;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.data.InputStreamRewinder;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public interface ImageReader
{

    /**
     * Returns null when BitmapFactory cannot decode the data. It also returns null when options
     * request bounds only, because the result then sits in options.
     */
    @Nullable
    Bitmap decodeBitmap(BitmapFactory.Options options)
        throws IOException;

    int getImageOrientation()
        throws IOException;

    ImageHeaderParser.ImageType getImageType()
        throws IOException;

    /**
     * Only InputStreamImageReader does work here; the buffer and descriptor readers leave it
     * empty.
     */
    void stopGrowingBuffers();

    final class ByteBufferImageReader
    implements ImageReader
    {

        public final InputStream openStream()
        {
            // A fresh stream is built over ByteBufferUtil.rewind(buffer) on each call, so a decode
            // after a header read does not start where that read stopped.
            return ByteBufferUtil.toStream(ByteBufferUtil.rewind(buffer));
        }

        @Override
        @Nullable
        public Bitmap decodeBitmap(BitmapFactory.Options options)
        {
            return BitmapFactory.decodeStream(openStream(), null, options);
        }

        @Override
        public int getImageOrientation()
            throws IOException
        {
            // The orientation lookup receives byteArrayPool, but the type lookup below is called
            // without it.
            return ImageHeaderParserUtils.getOrientation(parsers, ByteBufferUtil.rewind(buffer), byteArrayPool);
        }

        @Override
        public ImageHeaderParser.ImageType getImageType()
            throws IOException
        {
            return ImageHeaderParserUtils.getType(parsers, ByteBufferUtil.rewind(buffer));
        }

        @Override
        public void stopGrowingBuffers()
        {
        }

        public final ByteBuffer buffer;
        public final List<ImageHeaderParser> parsers;
        public final ResourceMemoryCache byteArrayPool;

        public ByteBufferImageReader(ByteBuffer buffer1, List<ImageHeaderParser> list, ResourceMemoryCache byteArrayPool1)
        {
            buffer = buffer1;
            parsers = list;
            byteArrayPool = byteArrayPool1;
        }
    }


    /**
     * The annotation restricts construction to API level 21 and up, so callers must check the
     * platform version first.
     */
    @RequiresApi(21)
    final class ParcelFileDescriptorImageReader
        implements ImageReader
    {

        @Override
        @Nullable
        public Bitmap decodeBitmap(BitmapFactory.Options options)
            throws IOException
        {
            // rewindAndGet returns the descriptor positioned back at its start, so the decoder
            // reads the whole file even after a header query.
            return BitmapFactory.decodeFileDescriptor(rewinder.rewindAndGet().getFileDescriptor(), null, options);
        }

        @Override
        public int getImageOrientation()
            throws IOException
        {
            // The rewinder itself is passed in, not a descriptor, so the utility can rewind it for
            // each parser it tries.
            return ImageHeaderParserUtils.getOrientation(parsers, rewinder, byteArrayPool);
        }

        @Override
        public ImageHeaderParser.ImageType getImageType()
            throws IOException
        {
            return ImageHeaderParserUtils.getType(parsers, rewinder, byteArrayPool);
        }

        @Override
        public void stopGrowingBuffers()
        {
        }

        public final ResourceMemoryCache byteArrayPool;
        public final List<ImageHeaderParser> parsers;
        public final ParcelFileDescriptorRewinder rewinder;

        public ParcelFileDescriptorImageReader(ParcelFileDescriptor parcelFileDescriptor, List<ImageHeaderParser> list, ResourceMemoryCache byteArrayPool1)
        {
            byteArrayPool = Preconditions4.checkNotNull(byteArrayPool1);
            parsers = Preconditions4.checkNotNull(list);
            rewinder = new ParcelFileDescriptorRewinder(parcelFileDescriptor);
        }
    }


    final class InputStreamImageReader
        implements ImageReader
    {

        @Override
        @Nullable
        public Bitmap decodeBitmap(BitmapFactory.Options options)
            throws IOException
        {
            // rewindAndGet resets the stream to the mark taken when the rewinder was built, so
            // every read starts from the first byte.
            return BitmapFactory.decodeStream(streamRewinder.rewindAndGet(), null, options);
        }

        @Override
        public int getImageOrientation()
            throws IOException
        {
            return ImageHeaderParserUtils.getOrientation(parsers, streamRewinder.rewindAndGet(), byteArrayPool);
        }

        @Override
        public ImageHeaderParser.ImageType getImageType()
            throws IOException
        {
            return ImageHeaderParserUtils.getType(parsers, streamRewinder.rewindAndGet(), byteArrayPool);
        }

        @Override
        public void stopGrowingBuffers()
        {
            // fixMarkLimits is forwarded to the rewinder; this is the only reader with a marked,
            // buffered stream to cap.
            streamRewinder.fixMarkLimits();
        }

        public final ResourceMemoryCache byteArrayPool;
        public final List<ImageHeaderParser> parsers;
        public final InputStreamRewinder streamRewinder;

        public InputStreamImageReader(InputStream inputStream, List<ImageHeaderParser> list, ResourceMemoryCache byteArrayPool1)
        {
            byteArrayPool = Preconditions4.checkNotNull(byteArrayPool1);
            parsers = Preconditions4.checkNotNull(list);
            // The rewinder is built with the same pool as the header lookups, so stream buffering
            // and header parsing draw arrays from one place.
            streamRewinder = new InputStreamRewinder(inputStream, byteArrayPool1);
        }
    }

}
