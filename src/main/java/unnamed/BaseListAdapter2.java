/*
 * Base Android list adapter backed by a caller-supplied list, which bindItemText, getItem and
 * setItems all read or mutate. getItem clamps positions past the end to the last element, setItems
 * refills the same list and notifies observers, and bindItemText chooses the text to show from the
 * item's runtime type.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.minolio.base.data.entity.SortList;
import com.minolio.base.data.entity.Theme;
import com.minolio.base.data.entity.varialbletemplate.ThemeDto;

import java.util.List;

public abstract class BaseListAdapter2<T> extends BaseAdapter {

	/**
	 * Holds the list passed to the constructor, not a copy, so setItems also changes the caller's
	 * list.
	 */
	public List<T> items;
	public LayoutInflater inflater;
	public int selectedPosition;

	public BaseListAdapter2(Context context, List<T> items) {
		this.items = items;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		selectedPosition = 0;
	}

	/**
	 * Title 셋팅.
	 */
	public void bindItemText(TextView tv, int index) {
		// Types are tested in order: String, Theme and SortList text is rendered through
		// HtmlUtils2.fromHtml, while ThemeDto titles are set as plain text; empty text or any
		// other type leaves the TextView's current text unchanged.
		if (getItem(index) instanceof String) {
			if (!TextUtils.isEmpty((String) getItem(index))) {
				tv.setText(HtmlUtils2.fromHtml((String) getItem(index)));
			}
		} else if (getItem(index) instanceof Theme) {
			Theme theme = (Theme) getItem(index);
			if (!TextUtils.isEmpty(theme.getThemeNm())) {
				tv.setText(HtmlUtils2.fromHtml(theme.getThemeNm()));
			}
		} else if (getItem(index) instanceof SortList) {
			SortList sortList = (SortList) getItem(index);
			if (!TextUtils.isEmpty(sortList.getSortNm())) {
				tv.setText(HtmlUtils2.fromHtml(sortList.getSortNm()));
			}
		} else if (getItem(index) instanceof ThemeDto) {
			ThemeDto category = (ThemeDto) getItem(index);
			if (!TextUtils.isEmpty(category.getTitle())) {
				tv.setText(category.getTitle());
			}
		}
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public T getItem(int position) {
		// A position at or past the end returns the last item, e.g. with 3 items position 5
		// returns index 2.
		if (position >= items.size())
			return items.get(items.size() - 1);
		else
			return items.get(position);
	}

	public void setItems(List<T> items) {

		// Clears and refills in place rather than swapping the reference, so the list the adapter
		// reads stays the same object.
		if (this.items.size() > 0) {
			this.items.clear();
		}
		this.items.addAll(items);
		this.notifyDataSetChanged();
	}

	public void setSelectedPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
	}
}
