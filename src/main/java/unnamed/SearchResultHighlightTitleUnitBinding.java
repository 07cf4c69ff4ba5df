/*
 * View binding for a title row layout whose ConstraintLayout root holds a "more" TextView and a
 * title AppCompatTextView. inflate creates the layout and passes it to bind. bind looks up each
 * child by ID and builds the binding only when both are found; otherwise it throws naming the
 * missing ID.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchResultHighlightTitleUnitBinding implements ViewBinding {
	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final TextView tvMore;

	@NonNull
	public final AppCompatTextView tvTitle;

	@NonNull
	public static SearchResultHighlightTitleUnitBinding bind(@NonNull View view) {
		// i always holds the ID being looked up, so the exception after the checks names whichever
		// view was missing first.
		int i = ViewIds2.tvMore;
		TextView textView = ViewBindings.findChildViewById(view, i);
		if (textView != null) {
			i = ViewIds2.tvTitle;
			AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(view, i);
			if (appCompatTextView != null) {
				return new SearchResultHighlightTitleUnitBinding((ConstraintLayout) view, textView, appCompatTextView);
			}
		}
		String resourceName = view.getResources().getResourceName(i);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@NonNull
	public static SearchResultHighlightTitleUnitBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static SearchResultHighlightTitleUnitBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent,
			boolean attachToParent
	) {
		// The layout is never attached during inflation. With attachToParent it is added
		// afterwards, which requires a non-null parent.
		View inflate = inflater.inflate(LayoutIds.item_search_result_highlight_title_unit, parent, false);
		if (attachToParent) {
			parent.addView(inflate);
		}
		return bind(inflate);
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return root;
	}

	public SearchResultHighlightTitleUnitBinding(
			@NonNull ConstraintLayout root,
			@NonNull TextView tvMore,
			@NonNull AppCompatTextView tvTitle
	) {
		this.root = root;
		this.tvMore = tvMore;
		this.tvTitle = tvTitle;
	}
}
