/*
 * Returns a new RemoteEventMainDataSource, typed as EventMainRepository, on every call; no
 * instance is cached here.
 */
package unnamed;

/**
 * Factory of the event screen's EventMainRepository, in the form of the generated factories that AppComponent
 * calls. The module object that provides it is not in the tree; RemoteEventMainDataSource is its only implementation.
 */
public final class EventMainDataSourceModule {
    public static EventMainRepository provideEventMainDataSource() {
        return new RemoteEventMainDataSource();
    }
}
