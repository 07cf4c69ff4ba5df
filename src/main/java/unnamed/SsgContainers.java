/*
 * Replaces an activity's content with stacked full-screen FrameLayout containers, each given a
 * fixed id so other code can find it. The first holds the debug layout in debug builds or an empty
 * main container otherwise; live and splash containers follow, and since later children draw on
 * top, the splash container covers the others.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class SsgContainers {
    public static final int ANDROID_CONTENT = android.R.id.content;
    public static final int SSG_ALWAYS_TOP_CONTAINER = ViewIds2.ssgAlwaysTopContainer;
    public static final int SSG_MAIN_CONTAINER = ViewIds2.ssgMainContainer;
    public static final int SSG_SPLASH_CONTAINER = ViewIds2.ssgSplashContainer;
    public static final int SSG_LIVE_CONTAINER = ViewIds2.ssgLiveContainer;

    public static void setSsgContentView(Activity activity) {
        // -1 is MATCH_PARENT for width and height; this one params object is reused for every
        // container.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
        ViewGroup viewGroup = (ViewGroup) activity.findViewById(ANDROID_CONTENT);
        // Clears existing content so calling this again rebuilds the stack rather than adding
        // duplicate containers.
        viewGroup.removeAllViews();
        FrameLayout frameLayout = new FrameLayout(activity);
        frameLayout.setId(SSG_ALWAYS_TOP_CONTAINER);
        viewGroup.addView(frameLayout, layoutParams);
        if (BuildConfig.DEBUG) {
            frameLayout.addView(LayoutInflater.from(activity).inflate(LayoutIds.activity_main_debug, null, false), layoutParams);
        } else {
            FrameLayout frameLayout2 = new FrameLayout(activity);
            frameLayout2.setId(SSG_MAIN_CONTAINER);
            frameLayout.addView(frameLayout2, layoutParams);
        }
        FrameLayout frameLayout3 = new FrameLayout(activity);
        frameLayout3.setId(SSG_LIVE_CONTAINER);
        viewGroup.addView(frameLayout3, layoutParams);
        FrameLayout frameLayout4 = new FrameLayout(activity);
        frameLayout4.setId(SSG_SPLASH_CONTAINER);
        viewGroup.addView(frameLayout4, layoutParams);
    }
}
