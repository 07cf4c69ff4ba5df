/*
 * A one-method callback; a screen that implements it reloads its list data after a network error.
 */
package unnamed;

/**
 * A list screen that can load its data again after a network error.
 */
public interface ListViewActions {
    void onDataLoadingWhenOccurredNetError();
}
