/*
 * A stateless static provider that takes no arguments.
 */
package unnamed;

/**
 * Factory of the for-you collection layer's data source, in the form of the generated factories that
 * AppComponent calls. RemoteForYouCollectionLayerDataSource is the only ForYouCollectionLayerSource.
 */
public final class ForYouCollectionLayerSourceModule {
    public static ForYouCollectionLayerSource provideForYouCollectionLayerSource() {
        // Each call returns a new remote source; nothing is cached here.
        return new RemoteForYouCollectionLayerDataSource();
    }
}
