/*
 * Supplies media extractors: the no-argument call gets a new set from ExtractorProvider, and the
 * URI and map variant delegates to ExtractorsFactoryCompat with this factory.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class DefaultExtractorsFactory2 implements ExtractorsFactory {
    @Override
    public final Extractor[] createExtractors() {
        return ExtractorProvider.newExtractors();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return ExtractorsFactoryCompat.createExtractors(this, uri, map);
    }
}
