/*
 * A single-method callback, so it can be implemented with a lambda.
 */
package unnamed;

/**
 * The "more" button under a chat product message, with the page to open.
 */
public interface ProductMoreListener {
    void onClickProductMoreButton(String url);
}
