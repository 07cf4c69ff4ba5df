/*
 * Lets the outer adapter reach a row's nested RecyclerView through one accessor.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row that holds a list of its own, whose scroll state the outer adapter keeps.
 */
public interface InnerRecyclerHost {
    RecyclerView getInnerRecyclerView();
}
