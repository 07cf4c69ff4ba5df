/*
 * Callback for a filter item chosen by position; the nested class implements it with an empty body
 * for callers that need a listener that ignores the selection.
 */
package unnamed;

public interface OnFilterItemSelectedListener {
    class NoOpFilterItemListener implements OnFilterItemSelectedListener {
        @Override
        public void onFilterItemSelected(int position, TabItem categoryTabItem) {

        }
    }
    void onFilterItemSelected(int position, TabItem item);
}
