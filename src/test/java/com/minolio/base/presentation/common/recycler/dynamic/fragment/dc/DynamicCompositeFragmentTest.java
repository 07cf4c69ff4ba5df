package com.minolio.base.presentation.common.recycler.dynamic.fragment.dc;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.minolio.base.data.entity.CommonMenu;
import com.minolio.base.data.entity.MenuList;
import com.minolio.base.data.entity.SiteList;
import com.minolio.base.data.entity.Usage;
import com.minolio.base.presentation.malltemplate.common.event.EventFragment;
import com.minolio.base.presentation.malltemplate.common.frequently.main.FrequentlyFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kr.co.emart.emartmall.activity.etc.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.FragmentManagerUtils;
import unnamed.TryApplication;
import unnamed.UserInfoStore;
import unnamed.ViewIds;
import unnamed.WebLauncher;

/**
 * Events and frequent purchases: the event menu's link and the frequently-purchased entry open
 * their screen in the composite screen's container, under its title bar.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class DynamicCompositeFragmentTest {

    @Test
    public void eventLinkAndFrequentlyPurchasedOpenTheirScreenInTheContainer() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MenuList event = new MenuList();
        event.setMenuID("event");
        event.setMenuType("normal");
        event.setMaShopTypeCd("MALL_MENU_TYPE");
        event.setWebUrls(new ArrayList<>(List.of("https://m.shop.example/event/main.ssg")));
        SiteList site = new SiteList();
        site.setSiteNo("7018");
        site.setUsage(new Usage());
        site.setBottomMenuCtgNewBadgeYn("N");
        site.setMenuList(new ArrayList<>(List.of(event)));
        CommonMenu menu = new CommonMenu();
        menu.siteList = new ArrayList<>(List.of(site));
        UserInfoStore.setCommonMenu(menu);  // as the start does with info1's menus

        WebLauncher.get().loadUrl("https://m.shop.example/event/main.ssg");
        assertTrue(shownInContainer(activity) instanceof EventFragment);

        FragmentManagerUtils.goFrequentlyFragment(new Bundle());
        assertTrue(shownInContainer(activity) instanceof FrequentlyFragment);
    }

    /** The screen that the composite screen on top shows in its container. */
    private static Fragment shownInContainer(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        DynamicCompositeFragment top = (DynamicCompositeFragment) FragmentManagerUtils.getTopFragment(activity);
        Fragment child = top.getChildFragmentManager().findFragmentById(ViewIds.flContainer);
        assertTrue(child.requireView().isShown());
        return child;
    }
}
