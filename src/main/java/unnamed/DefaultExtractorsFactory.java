/*
 * Factory whose no-argument call returns DefaultExtractors' default set and whose URI-and-headers
 * call delegates to ExtractorsFactoryCompat with itself.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class DefaultExtractorsFactory implements ExtractorsFactory {
	@Override
	public final Extractor[] createExtractors() {
		return DefaultExtractors.createDefaultExtractors();
	}

	@Override
	public Extractor[] createExtractors(Uri url, Map reponseHeaders) {
		return ExtractorsFactoryCompat.createExtractors(this, url, reponseHeaders);
	}
}
