/*
 * Supplies media extractors: the no-argument form returns the default set from
 * ExtractorsFactoryCompat, and the URI form passes this factory, the URI and the map on to
 * ExtractorsFactoryCompat.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class ExtractorFactory implements ExtractorsFactory {
    @Override
    public final Extractor[] createExtractors() {
        return ExtractorsFactoryCompat.defaultExtractors();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return ExtractorsFactoryCompat.createExtractors(this, uri, map);
    }
}
