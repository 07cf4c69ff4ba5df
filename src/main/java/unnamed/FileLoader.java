/*
 * Loads a File model as a ByteBuffer. buildLoadData keys the load by the file and pairs it with a
 * fetcher. The fetcher reads the whole file when loadData is called and hands the callback either
 * the buffer or the IOException. The factory builds a new FileLoader on each build call.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * A simple {@link ModelLoader} that handles translating {@link File} models to
 * {@link ByteBuffer ByteBuffers}.
 */
public class FileLoader implements ModelLoader<File, ByteBuffer> {
  @Override
  public LoadData<ByteBuffer> buildLoadData(@NonNull File file, int width, int height,
      @NonNull Options options) {
    // Width, height and options are ignored. Equal File objects get equal ObjectKeys, so they
    // share a cache key.
    return new LoadData<>(new ObjectKey(file), new FileDataFetcher(file));
  }

  @Override
  public boolean handles(@NonNull File file) {
    // Accepts every File. A missing or unreadable file only shows up as onLoadFailed during
    // loadData.
    return true;
  }

  public static final class FileDataFetcher implements DataFetcher<ByteBuffer> {
    public final File file;

    public FileDataFetcher(File file) {
      this.file = file;
    }

    @Override
    public void loadData(@NonNull Priority2 priority,
        @NonNull DataCallback<? super ByteBuffer> callback) {
      try {
        // The read runs on the calling thread. Only IOException is routed to onLoadFailed; other
        // exceptions propagate.
        callback.onDataReady(ByteBufferUtil.fromFile(file));
      } catch (IOException e) {
        callback.onLoadFailed(e);
      }
    }

    @Override
    public void cleanup() {
      // Do nothing.
    }

    @Override
    public void cancel() {
      // Do nothing.
    }

    @Override
    @NonNull
    public Class<ByteBuffer> getDataClass() {
      return ByteBuffer.class;
    }

    @Override
    @NonNull
    public DataSource getDataSource() {
      return DataSource.LOCAL;
    }
  }

  /**
   * The default factory for {@link FileLoader}s.
   */
  public static class FileLoaderFactory implements ComponentBuilder<File, ByteBuffer> {
    @NonNull
    @Override
    public ModelLoader<File, ByteBuffer> build(@NonNull BuildParams params) {
      return new FileLoader();
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }
}
