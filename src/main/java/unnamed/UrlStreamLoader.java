/*
 * Adapts URL models to a delegate loader: each URL is wrapped in a UrlModel, and the delegate
 * builds the load data for the stream.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.net.URL;

public class UrlStreamLoader implements ModelLoader<URL, InputStream> {

    public final ModelLoader<UrlModel, InputStream> modelLoader;

    public UrlStreamLoader(ModelLoader<UrlModel, InputStream> modelLoader) {
        this.modelLoader = modelLoader;
    }

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull URL model, int width, int height, @NonNull Options options) {
        return modelLoader.buildLoadData(new UrlModel(model), width, height, options);
    }

    @Override
    public boolean handles(@NonNull URL url) {
        // Accepts every URL without any check.
        return true;
    }

    public static class Factory implements ComponentBuilder<URL, InputStream> {

        @Override
        @NonNull
        public ModelLoader<URL, InputStream> build(BuildParams buildParams) {
            // Asks the build params for a UrlModel-to-InputStream loader and wraps it. teardown
            // has nothing to release.
            return new UrlStreamLoader(buildParams.build(UrlModel.class, InputStream.class));
        }

        @Override
        public void teardown() {

        }
    }
}
