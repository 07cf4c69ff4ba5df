/*
 * Holds the views of the review reward list item, whose root is a CheckFocusConstraintLayout. Two
 * GlobalComponent children and a Group are found by id. inflate creates the tree and passes it to
 * bind, which validates the three children. It then stores the root twice, as root and as vRoot,
 * so both fields refer to the same view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minolio.feature.product.review.presentation.view.CheckFocusConstraintLayout;
import com.tool.component.GlobalComponent;

public final class ReviewRewardBinding implements ViewBinding {
	@NonNull
	public final CheckFocusConstraintLayout root;
	@NonNull
	public final Group groupTitle;
	@NonNull
	public final GlobalComponent tvRewardTitle;
	@NonNull
	public final GlobalComponent vChevronIcon;
	/**
	 * Not a child lookup: bind fills it with the root view itself, so it is always identical to
	 * root.
	 */
	@NonNull
	public final CheckFocusConstraintLayout vRoot;

	public ReviewRewardBinding(@NonNull CheckFocusConstraintLayout rootView, @NonNull Group groupTitle, @NonNull GlobalComponent tvRewardTitle, @NonNull GlobalComponent vChevronIcon, @NonNull CheckFocusConstraintLayout vRoot) {
		this.root = rootView;
		this.groupTitle = groupTitle;
		this.tvRewardTitle = tvRewardTitle;
		this.vChevronIcon = vChevronIcon;
		this.vRoot = vRoot;
	}

	@NonNull
	public static ReviewRewardBinding bind(@NonNull View rootView) {
		// The lookup order is groupTitle, tvRewardTitle, then vChevronIcon; the first missing one
		// stops the chain and its id reaches the exception message. A Group is a ConstraintLayout
		// helper, but it is found by id like any other view.
		int id = ViewIds.groupTitle;
		Group groupTitle = (Group)ViewBindings.findChildViewById(rootView, id);
		if (groupTitle != null) {
			id = ViewIds.tvRewardTitle;
			GlobalComponent tvRewardTitle = (GlobalComponent)ViewBindings.findChildViewById(rootView, id);
			if (tvRewardTitle != null) {
				id = ViewIds.vChevronIcon;
				GlobalComponent vChevronIcon = (GlobalComponent)ViewBindings.findChildViewById(rootView, id);
				if (vChevronIcon != null) {
					// The root is cast here and again in the constructor call; both casts throw if
					// the layout root is not a CheckFocusConstraintLayout.
					CheckFocusConstraintLayout vRoot = (CheckFocusConstraintLayout)rootView;
					return new ReviewRewardBinding((CheckFocusConstraintLayout)rootView, groupTitle, tvRewardTitle, vChevronIcon, vRoot);
				}
			}
		}

		String resourceName = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@NonNull
	public static ReviewRewardBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, (ViewGroup)null, false);
	}

	@NonNull
	public static ReviewRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// The view is not attached during inflation; it is added to parent only when
		// attachToParent is true, which then requires a non-null parent.
		View root = inflater.inflate(LayoutIds.list_item_review_reward, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}

		return bind(root);
	}

	@Override
	@NonNull
	public CheckFocusConstraintLayout getRoot() {
		return this.root;
	}
}
