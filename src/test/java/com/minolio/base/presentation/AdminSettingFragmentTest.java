package com.minolio.base.presentation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CompoundButton;

import com.minolio.base.SsgApplication;

import kr.co.emart.emartmall.activity.etc.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.AdminMenuHelper;
import unnamed.AppConfig;
import unnamed.AppPreferences2;
import unnamed.FragmentManagerUtils;
import unnamed.TryApplication;
import unnamed.ViewIds2;

/** Job 20, admin tools: a QA switch on the admin screen is stored and changes what the app then builds. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class AdminSettingFragmentTest {

    @Test
    public void plainHttpSwitchIsStoredAndTheApiDomainFollowsIt() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentManagerUtils.showAdminSetting(activity, new AdminMenuHelper(activity).getAdminSettingListener());
        shadowOf(Looper.getMainLooper()).idle();
        AdminSettingFragment admin = (AdminSettingFragment) FragmentManagerUtils.getTopFragment(SsgApplication.sActivityContext);
        CompoundButton secure = admin.requireView().findViewById(ViewIds2.swHttpToHttps);
        assertTrue(secure.isChecked());
        assertTrue(AppConfig.getInstance().getAppsDomain().startsWith("https://"));

        secure.setChecked(false);
        assertFalse(AppPreferences2.isSecureMapi());
        assertTrue(AppConfig.getInstance().getAppsDomain().startsWith("http://"));
        assertTrue(AppConfig.getInstance().getFrontDomain().startsWith("http://"));
    }
}
