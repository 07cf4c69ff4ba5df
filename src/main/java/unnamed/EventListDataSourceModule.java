/*
 * Returns a new RemoteEventListDataSource, typed as EventListLoader2, on every call; no instance
 * is cached here.
 */
package unnamed;

/**
 * Factory of the event screen's EventListLoader2, in the form of the generated factories that AppComponent
 * calls. The module object that provides it is not in the tree; RemoteEventListDataSource is its only implementation.
 */
public final class EventListDataSourceModule {
    public static EventListLoader2 provideEventListDataSource() {
        return new RemoteEventListDataSource();
    }
}
