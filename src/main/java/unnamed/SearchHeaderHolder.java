/*
 * Holds a list header row and looks up its search input field and animated search text view once,
 * when the holder is created.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class SearchHeaderHolder extends RecyclerView.ViewHolder {

    public EditText searchInput;

    public TextView searchAnimView;

    public SearchHeaderHolder(View itemView) {
        super(itemView);
        searchInput = itemView.findViewById(ViewIds2.search);
        searchAnimView = itemView.findViewById(ViewIds2.search_anim);
    }
}
