/*
 * Holds the views of the brand list item layout: a LinearLayout root, a SimpleDraweeView for the
 * image and a TextView for the name. inflate builds the tree from the layout resource and passes
 * it to bind, which finds both children by id before calling the constructor, and the constructor
 * only stores the references.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

public final class BrandItemBinding implements ViewBinding {
	@NonNull
	public final LinearLayout root;
	@NonNull
	public final SimpleDraweeView sdBrandImg;
	@NonNull
	public final TextView tvBrandNm;

	public BrandItemBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView sdBrandImg, @NonNull TextView tvBrandNm) {
		this.root = rootView;
		this.sdBrandImg = sdBrandImg;
		this.tvBrandNm = tvBrandNm;
	}

	/**
	 * Children are looked up in order and id always holds the last id tried, so the exception
	 * names the view that is missing. For example, a found image with no name view reports the
	 * tvBrandNm id. The root is cast to LinearLayout without a check.
	 */
	@NonNull
	public static BrandItemBinding bind(@NonNull View rootView) {
		int id = ViewIds.sdBrandImg;
		SimpleDraweeView sdBrandImg = (SimpleDraweeView)ViewBindings.findChildViewById(rootView, id);
		if (sdBrandImg != null) {
			id = ViewIds.tvBrandNm;
			TextView tvBrandNm = (TextView)ViewBindings.findChildViewById(rootView, id);
			if (tvBrandNm != null) {
				return new BrandItemBinding((LinearLayout)rootView, sdBrandImg, tvBrandNm);
			}
		}

		String resourceName = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@NonNull
	public static BrandItemBinding inflate(@NonNull LayoutInflater inflater) {
		// No parent is given, so the view is neither attached nor laid out against a parent.
		return inflate(inflater, (ViewGroup)null, false);
	}

	@NonNull
	public static BrandItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Inflates with attach set to false and adds the view by hand afterwards, so parent must
		// be non-null whenever attachToParent is true.
		View root = inflater.inflate(LayoutIds.item_category_brand_list_inner, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}

		return bind(root);
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return this.root;
	}
}
