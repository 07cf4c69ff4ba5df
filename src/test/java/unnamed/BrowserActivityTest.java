package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Web views: the in-app browser opens the page it is given, and closes when it is given none. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BrowserActivityTest {

    private static BrowserActivity open(String url) {
        Intent intent = BrowserActivity.getBrowserIntent(RuntimeEnvironment.getApplication(), url);
        return Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
    }

    @Test
    public void opensTheGivenPageInItsWebView() {
        BrowserActivity browser = open("https://m.shop.example/qna/write.ssg");
        ViewGroup content = browser.findViewById(android.R.id.content);
        WebView page = (WebView) content.getChildAt(0);
        assertEquals("https://m.shop.example/qna/write.ssg", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void closesWithoutAPage() {
        assertTrue(open(null).isFinishing());
        assertTrue(open("").isFinishing());
    }
}
