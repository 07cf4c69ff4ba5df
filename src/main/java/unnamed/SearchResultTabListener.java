/*
 * A single callback that receives the picked tab's type as an int.
 */
package unnamed;

/**
 * The tab of the chat search result that the user picked, by type.
 */
public interface SearchResultTabListener {
    void onSearchResultTabSelected(int type);
}
