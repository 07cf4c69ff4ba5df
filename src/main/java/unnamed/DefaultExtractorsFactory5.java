package unnamed;

/** An {@link ExtractorsFactory} that provides the extractors created by {@code a4}. */
public final class DefaultExtractorsFactory5 implements ExtractorsFactory {

  @Override
  public final Extractor[] createExtractors() {
    // Delegates on every call; nothing is cached here.
    return a4.a();
  }
}
