/*
 * Opens a content URI as a read-only AssetFileDescriptor through a ContentResolver and closes it
 * again, supplying the open, close and data-type hooks that UriFetcher declares; the resolver and
 * URI are passed to that base class at construction.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class AssetFileDescriptorFetcher2 extends UriFetcher<AssetFileDescriptor> {
    public AssetFileDescriptorFetcher2(ContentResolver contentResolver, Uri uri) {
        super(contentResolver, uri);
    }

    @Override
    public void close(AssetFileDescriptor assetFileDescriptor) throws IOException {
        assetFileDescriptor.close();
    }

    @Override
    public AssetFileDescriptor open(Uri uri, ContentResolver contentResolver) throws FileNotFoundException {
        AssetFileDescriptor openAssetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");
        // openAssetFileDescriptor can return null instead of throwing, so a null result becomes a
        // FileNotFoundException naming the URI, and open never returns null.
        if (openAssetFileDescriptor != null) {
            return openAssetFileDescriptor;
        }
        throw new FileNotFoundException("FileDescriptor is null for: " + uri);
    }

    @Override
    @NonNull
    public Class<AssetFileDescriptor> getDataClass() {
        return AssetFileDescriptor.class;
    }
}
