/*
 * Single abstract method, so Java or Kotlin callers may pass a lambda.
 */
package unnamed;

/**
 * Asks the screen to refresh one sub view (an area of a product detail list) by its id, at the
 * given position.
 */
public interface SubViewRefreshListener {

    void refreshSubView(String subViewId, int position);
}
