/*
 * Screen callbacks for a live view: posting work to its list, reporting the select box shown or
 * hidden, and showing or hiding a loading view.
 */
package unnamed;

public interface LiveScreenView {
    public void postOnRecyclerView(Runnable action);
    public void onSelectBoxLayoutStateChanged(boolean isShown);
    public boolean isLiveScreen();
    void showLoadingView();
    void hideLoadingView();
}
