/*
 * Fluent builder that collects an optional argument bundle, a shared view and a bitmap, then
 * writes transition arguments onto either a platform or an AndroidX fragment. Each setter stores
 * its value and returns the same builder. prepare reads the fields at the moment it is called, so
 * every setter must run before it.
 */
package unnamed;

import android.app.Fragment;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

public class FragmentTransitionBuilder2 {
    public static final String TRANS = "TRANSITION";

    public final Context context;
    public Bundle bundle;
    public View sharedView;
    public Bitmap image;

    public FragmentTransitionBuilder2(Context context) {
        this.context = context;
    }

    public static FragmentTransitionBuilder2 with(Context context) {
        return new FragmentTransitionBuilder2(context);
    }

    public FragmentTransitionBuilder2 data(Bundle bundle) {
        this.bundle = bundle;
        return this;
    }

    public FragmentTransitionBuilder2 from(View sharedView) {
        this.sharedView = sharedView;
        return this;
    }

    public FragmentTransitionBuilder2 image(Bitmap bitmap) {
        this.image = bitmap;
        return this;
    }

    public void prepare(Fragment fragment) {
        // The transition bundle is built from the context, the shared view and the image, any of
        // which may still be unset.
        Bundle transitionBundle = ThumbnailArgs.createTransitionBundle(context, sharedView, image);

        // With caller data, the transition bundle is nested under the TRANSITION key inside the
        // caller's own bundle, which is modified in place. Without caller data, the transition
        // bundle becomes the arguments directly, so code reading them must handle both shapes.
        if (bundle != null) {
            bundle.putBundle(TRANS, transitionBundle);
            fragment.setArguments(bundle);
        } else {
            fragment.setArguments(transitionBundle);
        }
    }

    /**
     * Same steps as the platform overload, for AndroidX fragments.
     */
    public void prepare(androidx.fragment.app.Fragment fragment) {
        Bundle transitionBundle = ThumbnailArgs.createTransitionBundle(context, sharedView, image);

        if (bundle != null) {
            bundle.putBundle(TRANS, transitionBundle);
            fragment.setArguments(bundle);
        } else {
            fragment.setArguments(transitionBundle);
        }
    }
}
