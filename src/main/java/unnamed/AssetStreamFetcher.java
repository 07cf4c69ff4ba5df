/*
 * Supplies InputStream data for one asset path: the constructor hands the AssetManager and path to
 * AssetDataFetcher, openData opens the stream and closeData closes it.
 */
package unnamed;

import android.content.res.AssetManager;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;

/**
 * Obtains an {@link java.io.InputStream} for a local asset.
 */
public class AssetStreamFetcher extends AssetDataFetcher<InputStream> {

  public AssetStreamFetcher(AssetManager assetManager, String assetPath) {
    super(assetManager, assetPath);
  }

  @Override
  public void closeData(InputStream data) throws IOException {
    data.close();
  }

  @Override
  public InputStream openData(AssetManager assetManager, String assetPath) throws IOException {
    // Any IOException from AssetManager.open, such as for a path absent from the assets, reaches
    // the caller unchanged.
    return assetManager.open(assetPath);
  }

  @NonNull
  @Override
  public Class<InputStream> getDataClass() {
    return InputStream.class;
  }
}
