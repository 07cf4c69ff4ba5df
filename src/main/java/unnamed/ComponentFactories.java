package unnamed;

import android.content.Context;

/**
 * A factory to create {@link Component}s that register a {@link LibraryVersion}.
 */
public class ComponentFactories {

  public static LibraryVersion createWithContext(
      String library, ContextExtractor extractor, DependencyContainer container) {
    // Context must be in the container; fromContext declares it as a required dependency.
    Context context = (Context) container.get(Context.class);
    String version = extractor.extract(context);
    return LibraryVersion.create(library, version);
  }

  /**
   * Create a {@link Component} of a {@link LibraryVersion} with the given version.
   */
  public static Component<?> create(String library, String version) {
    // The version is fixed when this is called, unlike fromContext, which reads it through the
    // container.
    return Component.intoSet(LibraryVersion.create(library, version), LibraryVersion.class);
  }

  /**
   * Create a {@link Component} of a {@link LibraryVersion} with the version obtained from
   * {@link Context}.
   */
  public static Component<?> fromContext(String library, ContextExtractor<Context> extractor) {
    // The factory runs later, when the container resolves the set, so the extractor is called then
    // rather than at registration.
    return Component.intoSetBuilder(LibraryVersion.class)
        .add(Dependency.required(Context.class))
        .factory(c -> createWithContext(library, extractor, c))
        .build();
  }

  /** Used in {@link #fromContext(String, ContextExtractor)} to retrieve version from context. */
  public interface ContextExtractor<T> {
    String extract(T context);
  }
}
