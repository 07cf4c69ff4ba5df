/*
 * loadData accepts any number of string arguments, including none.
 */
package unnamed;

/**
 * Presenter of a keyword layer: loads the data for its view (V).
 *
 * @param <V> the view the presenter serves
 */
public interface KeywordPresenter<V> {
    void loadData(String... params);
}
