/*
 * View binding for a video item layout whose ConstraintLayout root holds an AutoVideoView, a title
 * container, left and right guidelines, a SimpleDraweeView thumbnail and two TextViews. inflate
 * creates the layout without attaching it and passes it to bind. bind resolves the seven children
 * by ID in a fixed order and builds the binding only when every one is present. The root view
 * itself is cast to ConstraintLayout, so bind needs a view of that type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.video.view.AutoVideoView;

public final class SsgtvVodItemBinding implements ViewBinding {
	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final AutoVideoView avvVideo;

	@NonNull
	public final ConstraintLayout clTitleContainer;

	@NonNull
	public final Guideline glLeft;

	@NonNull
	public final Guideline glRight;

	@NonNull
	public final SimpleDraweeView sdThmnlImg;

	@NonNull
	public final TextView tvTagNm;

	@NonNull
	public final TextView tvTitle;

	@NonNull
	public static SsgtvVodItemBinding bind(@NonNull View view) {
		// Each lookup sets i before the result is checked, so when a child is missing the nesting
		// stops with i still holding that child's ID. For example, a layout lacking tvTagNm fails
		// with that resource name, and tvTitle is never looked up.
		int i = ViewIds2.avvVideo;
		AutoVideoView autoVideoView = ViewBindings.findChildViewById(view,  i);
		if (autoVideoView != null) {
			i = ViewIds2.clTitleContainer;
			ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, i);
			if (constraintLayout != null) {
				i = ViewIds2.glLeft;
				Guideline guideline = ViewBindings.findChildViewById(view, i);
				if (guideline != null) {
					i = ViewIds2.glRight;
					Guideline guideline2 = ViewBindings.findChildViewById(view, i);
					if (guideline2 != null) {
						i = ViewIds2.sdThmnlImg;
						SimpleDraweeView simpleDraweeView = ViewBindings.findChildViewById(view, i);
						if (simpleDraweeView != null) {
							i = ViewIds2.tvTagNm;
							TextView textView = ViewBindings.findChildViewById(view, i);
							if (textView != null) {
								i = ViewIds2.tvTitle;
								TextView textView2 = ViewBindings.findChildViewById(view, i);
								if (textView2 != null) {
									return new SsgtvVodItemBinding(
											(ConstraintLayout) view, autoVideoView, constraintLayout, guideline, guideline2, simpleDraweeView, textView, textView2
									);
								}
							}
						}
					}
				}
			}
		}
		String resourceName = view.getResources().getResourceName(i);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@NonNull
	public static SsgtvVodItemBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent, so the root gets no layout params from a container.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static SsgtvVodItemBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent,
			boolean attachToParent
	) {
		// attachToParent set to true needs a non-null parent, since the view is added with addView
		// after inflation rather than by the inflater.
		View inflate = inflater.inflate(LayoutIds.item_ssgtv_vod, parent, false);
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

	public SsgtvVodItemBinding(
			@NonNull ConstraintLayout root,
			@NonNull AutoVideoView avvVideo,
			@NonNull ConstraintLayout clTitleContainer,
			@NonNull Guideline glLeft,
			@NonNull Guideline glRight,
			@NonNull SimpleDraweeView sdThmnlImg,
			@NonNull TextView tvTagNm,
			@NonNull TextView tvTitle
	) {
		this.root = root;
		this.avvVideo = avvVideo;
		this.clTitleContainer = clTitleContainer;
		this.glLeft = glLeft;
		this.glRight = glRight;
		this.sdThmnlImg = sdThmnlImg;
		this.tvTagNm = tvTagNm;
		this.tvTitle = tvTitle;
	}
}
