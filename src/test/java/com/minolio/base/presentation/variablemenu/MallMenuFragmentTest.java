package com.minolio.base.presentation.variablemenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.minolio.base.domain.entity.CtgList;
import com.minolio.base.domain.entity.LnbColor;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import kr.co.emart.emartmall.activity.etc.MainActivity;
import unnamed.DisplayMallProvider;
import unnamed.FragmentManagerUtils;
import unnamed.Image2ColumnData;
import unnamed.LeftMenuData;
import unnamed.LeftMenuItemData;
import unnamed.ListItem2;
import unnamed.MallMenuAdapter;
import unnamed.MallMenuTitleData;
import unnamed.MoreButtonData;
import unnamed.RightMenuData;
import unnamed.RightMenuItem;
import unnamed.TryApplication;

/**
 * Mall menu: the categories that the menu's data brings show in the left list, the chosen
 * category's areas (a title, a two-column grid, a more button) in the right list, and a tap on a
 * category asks for that category's areas. The lists are laid out at a fixed size.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class MallMenuFragmentTest {

    private static TextView text(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = text(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static CtgList category(String id, String name) {
        return new CtgList(null, id, name, null, null, null, null, null, null, null, null, null, 0, false);
    }

    @Test
    public void menuDataShowsInBothListsAndACategoryTapAsksForItsAreas() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MallMenuFragment menu = MallMenuFragment.newInstance(DisplayMallProvider.getTopDisplayMall(), null, null);
        FragmentManagerUtils.addScreen(activity, menu);
        shadowOf(Looper.getMainLooper()).idle();

        MallMenuViewModel vm = menu.getViewModel();
        vm.getLeftMenuListLiveData().setValue(new LeftMenuData(new LnbColor("#ffffff", "#222222", "#f5f5f5", "#777777"), List.of(
                new ListItem2(1, new LeftMenuItemData(true, category("100", "Fresh food"))),
                new ListItem2(1, new LeftMenuItemData(false, category("200", "Beauty")))), "", ""));
        vm.getRightMenuListLiveData().setValue(new RightMenuData("100", List.of(new RightMenuItem(
                new ListItem2(MallMenuAdapter.VIEW_TYPE_CATEGORY_TITLE, new MallMenuTitleData(true, "Fruit", null)), "t1"),
                new RightMenuItem(new ListItem2(MallMenuAdapter.VIEW_TYPE_IMAGE_2COLUMN, new Image2ColumnData(List.of(category("300", "Apples")), null)), "t2"),
                new RightMenuItem(new ListItem2(MallMenuAdapter.VIEW_TYPE_MORE_BUTTON, new MoreButtonData("https://m.shop.test/more", 1, 9, false, null)), "t3")), null));
        shadowOf(Looper.getMainLooper()).idle();
        for (View list : List.of(menu.getBinding().rvLeftMenu, menu.getBinding().rvRightList)) {
            list.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 540, 1600);
        }
        assertNotNull(text(menu.getBinding().rvLeftMenu, "Fresh food"));
        assertNotNull(text(menu.getBinding().rvRightList, "Fruit"));
        assertNotNull(text(menu.getBinding().rvRightList, "Apples"));
        View beauty = text(menu.getBinding().rvLeftMenu, "Beauty");
        while (!beauty.isClickable()) {
            beauty = (View) beauty.getParent();
        }
        beauty.performClick();
        assertEquals("200", menu.getDispCtgId());
    }
}
