/*
 * Each method is one command to the view; postUrl sends its body as a string with a flag to clear
 * history, and ContextProvider supplies a context.
 */
package unnamed;

/**
 * The screen side of a web page presenter: loads an address, posts to one or shows given
 * content, and shows the page title.
 */
public interface WebPageView extends ContextProvider {
    void loadUrl(String url);

    void postUrl(String url, String postData, boolean clearHistory);

    void loadData(String data);

    void setWebTitle(String title);
}
