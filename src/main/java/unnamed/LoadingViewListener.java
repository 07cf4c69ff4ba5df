/*
 * Both methods take no arguments, so the implementer holds all loading state.
 */
package unnamed;

/**
 * Shows or hides a screen's loading view, e.g. while a list footer loads the next page.
 */
public interface LoadingViewListener {
    void showLoadingView();

    void hideLoadingView();
}
