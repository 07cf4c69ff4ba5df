/*
 * Receives the decorated URL from the Adobe Identity visitor-info call, writes it into the
 * bundle's URL entry, and posts WebLoadRunnable to the activity's UI thread to open it.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.adobe.marketing.mobile.AdobeCallback;

public class VisitorInfoCallback implements AdobeCallback<String> {
    public final Bundle bundle;
    public final FragmentActivity activity;
    public final WebResultListener listener;

    public VisitorInfoCallback(Bundle bundle, FragmentActivity activity, WebResultListener webResultListener) {
        this.bundle = bundle;
        this.activity = activity;
        this.listener = webResultListener;
    }

    @Override
    public void call(String s) {
        bundle.putString("URL", s);
        activity.runOnUiThread(new WebLoadRunnable(this));
    }
}
