/*
 * Builds the point card widget's RemoteViews in signed-out and signed-in states and inflates them
 * into real views to read visibility and text. It also feeds broadcasts to onReceive to see which
 * activity it starts. Finally it checks that onEnabled schedules a daily repeating alarm starting
 * on a whole hour and that onDisabled cancels it.
 */
package com.minolio.feature.widget.point;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;

import unnamed.AppConfig;
import unnamed.TryApplication;
import unnamed.ViewIds2;

/** Home-screen widget: the point card widget's views for a signed-out and a signed-in member, and where its taps land. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class PointAppWidgetTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final PointAppWidget widget = new PointAppWidget();

    /**
     * RemoteViews only hold actions; apply inflates the layout under the given parent and runs
     * them, giving a view tree whose visibility and text can be read.
     */
    private View show(RemoteViews views) {
        return views.apply(app, new FrameLayout(app));
    }

    @Test
    public void signedOutWidgetAsksToSignInAndItsTapOpensThePointPage() {
        View shown = show(widget.createRemoteViews(app, null, null));
        assertEquals(View.GONE, shown.findViewById(ViewIds2.lv_login_widget).getVisibility());
        assertEquals(View.VISIBLE, shown.findViewById(ViewIds2.lv_logout_widget).getVisibility());

        widget.onReceive(app, new Intent("TAG_COMMON_CLICK_POINT"));
        // The tap's landing is read as the next started activity, with its dl_type, dl_action and
        // dl_url extras.
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(1006, main.getIntExtra("dl_type", 0));
        assertEquals(2010, main.getIntExtra("dl_action", 0));
        assertEquals(AppConfig.getInstance().getSPointUrl(), main.getStringExtra("dl_url"));
    }

    @Test
    public void signedInWidgetShowsTheCardAsBarcodeWithCommaPoints() {
        // The cookie is set before the views are built; with it and a card number, the signed-in
        // layout and the barcode area are expected.
        CookieManager.getInstance().setCookie(".shop.example", "LOGIN_YN=T");
        View shown = show(widget.createRemoteViews(app, "1234567890123456", "12345"));
        assertEquals(View.VISIBLE, shown.findViewById(ViewIds2.lv_login_widget).getVisibility());
        assertEquals(View.GONE, shown.findViewById(ViewIds2.lv_logout_widget).getVisibility());
        assertEquals(View.VISIBLE, shown.findViewById(ViewIds2.order_list_layout).getVisibility());
        // Points given as "12345" are expected grouped and suffixed: 12,345P.
        assertEquals("12,345P", ((TextView) shown.findViewById(ViewIds2.tv_ssg_point)).getText().toString());
        assertEquals("1234567890123456", ((TextView) shown.findViewById(ViewIds2.tv_ssg_card_no)).getText().toString());
    }

    @Test
    public void noCardNumberShowsTheEmptyLayout() {
        RemoteViews views = new RemoteViews(app.getPackageName(), unnamed.LayoutIds.point_app_widget);
        // An empty card number with "0" points must show the empty layout instead of the barcode
        // area.
        widget.bindBarcodeCard(views, "", "0");
        View shown = show(views);
        assertEquals(View.GONE, shown.findViewById(ViewIds2.order_list_layout).getVisibility());
        assertEquals(View.VISIBLE, shown.findViewById(ViewIds2.no_order_list_layout).getVisibility());
    }

    @Test
    public void addedWidgetRefreshesDailyFromTheNextFullHourUntilRemoved() {
        widget.onEnabled(app);
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        // Minute, second and millisecond are each zero or more, so a zero sum means all three are
        // zero: the trigger falls on a full hour in the default time zone.
        assertEquals(0, at.get(Calendar.MINUTE) + at.get(Calendar.SECOND) + at.get(Calendar.MILLISECOND));
        // The trigger is compared with the real clock, so the first refresh must be the next full
        // hour, not a past one.
        assertTrue(alarm.getTriggerAtMs() > System.currentTimeMillis());
        assertEquals("kr.co.ssgbase.intent.APPWIDGET_UPDATE", shadowOf(alarm.operation).getSavedIntent().getAction());

        widget.onDisabled(app);
        // onDisabled must leave no alarm scheduled at all, not just this one.
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    @Test
    public void otherTapsAreNotLandings() {
        widget.onReceive(app, new Intent("SOME_OTHER_ACTION"));
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }
}
