/*
 * Backs a spinner with a list that is never null and a selected position used to mark rows.
 * Subclasses build the row views with inflater and fill them with bindTextView.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.minolio.base.data.entity.SortList;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the filter spinners (CategorySpinnerAdapter, CategorySpinnerAdapter2 and its
 * SortSpinnerAdapter): holds the rows and the selected position, and writes a row's text, a plain
 * string or a sort option's name, marking the selected row so the text colour selector shows it.
 */
public abstract class BaseSpinnerAdapter<T> extends BaseAdapter {
    public final LayoutInflater inflater;
    public List<T> items;
    public int selectedPosition = 0;

    public BaseSpinnerAdapter(Context context, List<T> items) {
        this.inflater = LayoutInflater.from(context);
        // A null list becomes empty, so getCount gives 0 instead of throwing.
        this.items = items != null ? items : new ArrayList<T>();
    }

    /**
     * Replaces the rows and redraws the spinner.
     */
    public void setItems(List<T> items) {
        this.items = items != null ? items : new ArrayList<T>();
        notifyDataSetChanged();
    }

    /**
     * There is no notifyDataSetChanged here, so rows already drawn keep their old mark until they
     * are redrawn.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void bindTextView(TextView textView, int position) {
        T item = getItem(position);
        if (item instanceof SortList) {
            textView.setText(((SortList) item).getSortNm());
        } else {
            // Any other row shows its toString through String.valueOf, and a null row shows empty
            // text.
            textView.setText(item == null ? "" : String.valueOf(item));
        }
        // For example, with selectedPosition 2, only row 2 is marked selected.
        textView.setSelected(position == selectedPosition);
    }
}
