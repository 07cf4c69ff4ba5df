/*
 * View-binding holder for a notice-image layout. inflate creates the layout and passes it to bind,
 * which finds the SimpleDraweeView child. bind throws at once if that child is missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

public final class MdNoticeImageBinding implements ViewBinding {
   @NonNull
   public final RelativeLayout rootView;
   @NonNull
   public final SimpleDraweeView sdNotice;

   public MdNoticeImageBinding(@NonNull RelativeLayout rootView, @NonNull SimpleDraweeView sdNotice) {
      this.rootView = rootView;
      this.sdNotice = sdNotice;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static MdNoticeImageBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static MdNoticeImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflates unattached and adds the root explicitly below; when attachToParent is true,
      // parent must not be null.
      View root = inflater.inflate(LayoutIds.pd_layout_md_notice_image, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static MdNoticeImageBinding bind(@NonNull View rootView) {
      // The exception message carries the missing ID's resource name, and the root is cast to
      // RelativeLayout, so the layout's root must be one.
      int id = ViewIds2.sdNotice;
      SimpleDraweeView sdNotice = (SimpleDraweeView)ViewBindings.findChildViewById(rootView, id);
      if (sdNotice == null) {
         String missingId = rootView.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      } else {
         return new MdNoticeImageBinding((RelativeLayout)rootView, sdNotice);
      }
   }
}
