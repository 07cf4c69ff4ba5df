/*
 * Single no-argument callback; the host decides how the closing is done.
 */
package unnamed;

/**
 * The screen that hosts a browser view; told when the page asks to close it.
 */
public interface BrowserFragmentListener {
    void onCloseBrowserFragment();
}
