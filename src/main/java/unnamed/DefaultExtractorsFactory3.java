/*
 * Supplies the default extractor list from DefaultExtractorList for bare requests.
 */
package unnamed;

import android.net.Uri;

import java.util.List;
import java.util.Map;

/**
 * Extractors factory that returns the default list of extractors.
 */
public final class DefaultExtractorsFactory3 implements ExtractorsFactory {

  @Override
  public final Extractor[] createExtractors() {
    return DefaultExtractorList.createDefaultExtractors();
  }


  /**
   * Adds nothing for URI and header requests; the ExtractorsFactory default method decides their
   * result.
   */
  @Override
  public Extractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders) {
    return ExtractorsFactory.super.createExtractors(uri, responseHeaders);
  }
}
