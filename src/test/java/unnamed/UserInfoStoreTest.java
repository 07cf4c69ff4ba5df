/*
 * Parses a menu of two sites with Gson: 6005 has no bottomMenuCtgNewBadgeYn and 7018 has "Y". It
 * stores the menu with setCommonMenu and checks that the same object comes back, with the badge
 * false for 6005 and true for 7018.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.Gson;
import com.minolio.base.data.entity.CommonMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The launch answer's menu is stored even when a site says nothing of its category badge; that
 * site shows no badge.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserInfoStoreTest {

    @Test
    public void siteWithoutBadgeFlagKeepsTheMenuAndShowsNoBadge() {
        CommonMenu menu = new Gson().fromJson("{\"siteList\":[{\"siteNo\":\"6005\",\"menuList\":[]},"
                + "{\"siteNo\":\"7018\",\"bottomMenuCtgNewBadgeYn\":\"Y\",\"menuList\":[]}]}", CommonMenu.class);

        // As at a start whose static data has not come yet, so no screen is told the menu is ready.
        UserInfoStore.staticData = null;

        // Must not throw when a site lacks the badge flag; the assertSame below confirms the menu
        // was stored and not replaced.
        UserInfoStore.setCommonMenu(menu);

        assertSame(menu, UserInfoStore.getCommonMenu());
        // A missing flag reads as false, the same answer as a site without a badge.
        assertFalse(UserInfoStore.getBottomMenuCtgNewBadgeYN("6005"));
        assertTrue(UserInfoStore.getBottomMenuCtgNewBadgeYN("7018"));
    }
}
