/*
 * Holds the ten child views of the sub refresh layout plus its ConstraintLayout root. Among the
 * children are a Barrier and a Group, which are ConstraintLayout helpers, two Space views, an
 * inner ConstraintLayout, and three plain Views used as dots and a line. inflate builds the tree
 * and hands it to bind. bind only returns after every child has been found, and the constructor
 * stores the references unchanged.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SubRefreshBinding implements ViewBinding {
	@NonNull
	public final ConstraintLayout root;
	/**
	 * A ConstraintLayout helper that is found by id; nothing in this class positions or sizes it.
	 */
	@NonNull
	public final Barrier brLine;
	@NonNull
	public final Group gpBtnAll;
	@NonNull
	public final ImageView ivRefresh;
	@NonNull
	public final ConstraintLayout lyBtnAll;
	@NonNull
	public final Space sBackPanel;
	@NonNull
	public final Space sBottom;
	@NonNull
	public final TextView tvBtnAll;
	/**
	 * vDot, vLeftDot and vLine are declared as plain View, so bind needs no cast for them and
	 * accepts any view type under those ids.
	 */
	@NonNull
	public final View vDot;
	@NonNull
	public final View vLeftDot;
	@NonNull
	public final View vLine;

	public SubRefreshBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier brLine, @NonNull Group gpBtnAll, @NonNull ImageView ivRefresh, @NonNull ConstraintLayout lyBtnAll, @NonNull Space sBackPanel, @NonNull Space sBottom, @NonNull TextView tvBtnAll, @NonNull View vDot, @NonNull View vLeftDot, @NonNull View vLine) {
		this.root = rootView;
		this.brLine = brLine;
		this.gpBtnAll = gpBtnAll;
		this.ivRefresh = ivRefresh;
		this.lyBtnAll = lyBtnAll;
		this.sBackPanel = sBackPanel;
		this.sBottom = sBottom;
		this.tvBtnAll = tvBtnAll;
		this.vDot = vDot;
		this.vLeftDot = vLeftDot;
		this.vLine = vLine;
	}

	@NonNull
	public static SubRefreshBinding bind(@NonNull View rootView) {
		// Ten lookups are nested so that each one runs only if every earlier one succeeded. id is
		// overwritten just before each lookup, so after a failure it holds the missing view's id.
		// For example, if everything through sBottom is found but tvBtnAll is absent, the message
		// names tvBtnAll and the later views are never searched.
		int id = ViewIds.brLine;
		Barrier brLine = (Barrier)ViewBindings.findChildViewById(rootView, id);
		if (brLine != null) {
			id = ViewIds.gpBtnAll;
			Group gpBtnAll = (Group)ViewBindings.findChildViewById(rootView, id);
			if (gpBtnAll != null) {
				id = ViewIds.ivRefresh;
				ImageView ivRefresh = (ImageView)ViewBindings.findChildViewById(rootView, id);
				if (ivRefresh != null) {
					id = ViewIds.lyBtnAll;
					ConstraintLayout lyBtnAll = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
					if (lyBtnAll != null) {
						id = ViewIds.sBackPanel;
						Space sBackPanel = (Space)ViewBindings.findChildViewById(rootView, id);
						if (sBackPanel != null) {
							id = ViewIds.sBottom;
							Space sBottom = (Space)ViewBindings.findChildViewById(rootView, id);
							if (sBottom != null) {
								id = ViewIds.tvBtnAll;
								TextView tvBtnAll = (TextView)ViewBindings.findChildViewById(rootView, id);
								if (tvBtnAll != null) {
									id = ViewIds.vDot;
									View vDot = ViewBindings.findChildViewById(rootView, id);
									if (vDot != null) {
										id = ViewIds.vLeftDot;
										View vLeftDot = ViewBindings.findChildViewById(rootView, id);
										if (vLeftDot != null) {
											id = ViewIds.vLine;
											View vLine = ViewBindings.findChildViewById(rootView, id);
											if (vLine != null) {
												// Reached only when all ten children are non-null;
												// the cast of rootView throws if the layout root is
												// not a ConstraintLayout.
												return new SubRefreshBinding((ConstraintLayout)rootView, brLine, gpBtnAll, ivRefresh, lyBtnAll, sBackPanel, sBottom, tvBtnAll, vDot, vLeftDot, vLine);
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}

		// Shared failure path for every branch; getResourceName turns the last tried id into its
		// resource name for the message.
		String resourceName = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@NonNull
	public static SubRefreshBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates without a parent and never attaches.
		return inflate(inflater, (ViewGroup)null, false);
	}

	@NonNull
	public static SubRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// The view is added to parent by hand only when attachToParent is true, so a null parent
		// is allowed only when it is false.
		View root = inflater.inflate(LayoutIds.pd_layout_sub_refresh, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}

		return bind(root);
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return this.root;
	}
}
