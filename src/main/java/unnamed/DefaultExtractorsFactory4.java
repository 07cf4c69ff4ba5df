/*
 * Builds media extractor arrays; the plain call defers to ExtractorsProvider, the URI-and-headers
 * call hands itself to ExtractorsFactoryCompat.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class DefaultExtractorsFactory4 implements ExtractorsFactory {
    @Override
    public final Extractor[] createExtractors() {
        return ExtractorsProvider.createExtractors();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return ExtractorsFactoryCompat.createExtractors(this, uri, map);
    }
}
