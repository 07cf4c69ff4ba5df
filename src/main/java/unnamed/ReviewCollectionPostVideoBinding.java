/*
 * A view binding for a layout whose root is itself an AutoVideoView. rootVideoView and layoutVideo
 * refer to the same view. The inflate methods inflate the layout, optionally add the root to a
 * parent, and wrap it with bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.video.view.AutoVideoView;

public final class ReviewCollectionPostVideoBinding implements ViewBinding {
   @NonNull
   public final AutoVideoView rootVideoView;
   @NonNull
   public final AutoVideoView layoutVideo;

   public ReviewCollectionPostVideoBinding(@NonNull AutoVideoView rootVideoView,
         @NonNull AutoVideoView layoutVideo) {
      this.rootVideoView = rootVideoView;
      this.layoutVideo = layoutVideo;
   }

   @Override
   @NonNull
   public AutoVideoView getRoot() {
      return this.rootVideoView;
   }

   @NonNull
   public static ReviewCollectionPostVideoBinding bind(@NonNull View rootView) {
      // Null throws NullPointerException naming "rootView". A root that is not an AutoVideoView
      // fails the cast.
      if (rootView == null) {
         throw new NullPointerException("rootView");
      } else {
         AutoVideoView layoutVideo = ((AutoVideoView) (rootView));
         return new ReviewCollectionPostVideoBinding(((AutoVideoView) (rootView)), layoutVideo);
      }
   }

   @NonNull
   public static ReviewCollectionPostVideoBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ReviewCollectionPostVideoBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflates with attachToRoot false so that bind gets the video view rather than the parent.
      // A true attachToParent requires a non-null parent.
      View root = inflater.inflate(LayoutIds.pd_view_review_collection_post_video, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
}
