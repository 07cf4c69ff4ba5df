/*
 * Implementers return their live RecyclerView, so the caller can attach listeners to it. The tab
 * callback carries no arguments.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list page inside the mall main tabs: told when its tab is selected, and gives its list so the
 * main screen can follow its scrolling.
 */
public interface OnListBaseFragmentEventListener {
    void onPageTabSelected();

    RecyclerView getRecyclerView();
}
