/*
 * A stateless static provider; each call builds a new repository.
 */
package unnamed;

/**
 * Factory of the for-you collection layer's repository, in the form of the generated factories that
 * AppComponent calls: the repository over the given data source.
 */
public final class ForYouCollectionLayerRepositoryModule {
    public static ForYouCollectionLoader2 provideForYouCollectionLayerRepository(ForYouCollectionLayerSource source) {
        // Returned as ForYouCollectionLoader2, so callers see only that interface.
        return new ForYouCollectionLayerRepository(source);
    }
}
