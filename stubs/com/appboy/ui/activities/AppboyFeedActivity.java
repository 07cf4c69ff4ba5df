// Stand-in for Braze's news-feed screen com.appboy.ui.activities.AppboyFeedActivity (in no served
// artifact); written from the app's caller, which starts it with an Intent. It shows an empty
// screen: the stand-in SDK has no feed to show.
package com.appboy.ui.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

public class AppboyFeedActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
    }
}
