/*
 * Fetches a ParcelFileDescriptor for a Uri through the UriFetcher base: it opens the Uri read-only
 * through the ContentResolver, unwraps the descriptor, and closes the descriptor it is given.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import java.io.FileNotFoundException;
import java.io.IOException;

public class ParcelFileDescriptorFetcher extends UriFetcher<ParcelFileDescriptor> {
  public ParcelFileDescriptorFetcher(ContentResolver contentResolver, Uri uri) {
    super(contentResolver, uri);
  }

  @Override
  public ParcelFileDescriptor openFileDescriptor(Uri uri, ContentResolver contentResolver)
      throws FileNotFoundException {
    AssetFileDescriptor assetFileDescriptor =
        contentResolver.openAssetFileDescriptor(uri, "r");
    // openAssetFileDescriptor may return null, so that case becomes a FileNotFoundException, the
    // only checked exception this method declares.
    if (assetFileDescriptor == null) {
      throw new FileNotFoundException("FileDescriptor is null for: " + uri);
    }

    return assetFileDescriptor.getParcelFileDescriptor();
  }

  @Override
  public void close(ParcelFileDescriptor data) throws IOException {
    data.close();
  }

  @NonNull
  @Override
  public Class<ParcelFileDescriptor> getDataClass() {
    return ParcelFileDescriptor.class;
  }
}
