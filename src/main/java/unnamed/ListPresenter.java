package unnamed;

/**
 * Presenter of a paged product detail list: a {@link BasePresenter} that loads its first page and
 * any later page by number.
 */
public interface ListPresenter<V> extends BasePresenter<V> {

    /** Resets the paging and loads the first page. */
    void loadInit();

    /** Loads the given page (numbered from 1). */
    void loadApi(int page);
}
