/*
 * Holds the views of the product delivery card layout: a ConstraintLayout root, an ImageView and a
 * RecyclerView of infos. Callers go through inflate, which builds the tree from the layout
 * resource and hands it to bind. bind requires both children to be present before it builds the
 * holder.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DeliveryCardBinding implements ViewBinding {
	@NonNull
	public final ConstraintLayout root;
	@NonNull
	public final ImageView ivDeliImg;
	@NonNull
	public final RecyclerView rvInfos;

	public DeliveryCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDeliImg, @NonNull RecyclerView rvInfos) {
		this.root = rootView;
		this.ivDeliImg = ivDeliImg;
		this.rvInfos = rvInfos;
	}

	/**
	 * Checks the image first and the list second; because id is reassigned before each lookup, the
	 * thrown message names whichever view was not found. The root must be a ConstraintLayout or
	 * the cast throws.
	 */
	@NonNull
	public static DeliveryCardBinding bind(@NonNull View rootView) {
		int id = ViewIds.ivDeliImg;
		ImageView ivDeliImg = (ImageView)ViewBindings.findChildViewById(rootView, id);
		if (ivDeliImg != null) {
			id = ViewIds.rvInfos;
			RecyclerView rvInfos = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
			if (rvInfos != null) {
				return new DeliveryCardBinding((ConstraintLayout)rootView, ivDeliImg, rvInfos);
			}
		}

		String resourceName = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@NonNull
	public static DeliveryCardBinding inflate(@NonNull LayoutInflater inflater) {
		// Shortcut that inflates with no parent and never attaches.
		return inflate(inflater, (ViewGroup)null, false);
	}

	@NonNull
	public static DeliveryCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Passing false here and calling addView below keeps attachment under this method's
		// control; a null parent with attachToParent true fails at addView.
		View root = inflater.inflate(LayoutIds.pd_view_prd_info_deli_card, parent, false);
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
