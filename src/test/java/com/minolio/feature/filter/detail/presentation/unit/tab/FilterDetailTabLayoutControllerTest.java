/*
 * Checks that the tab layout controller's enter animation releases an AnimationMutex even when the
 * ViewPager holds a page view that belongs to no fragment. A real FilterDetailFragment is attached
 * to a MainActivity so the controller can take its keyboard detector and log provider. The
 * controller is then bound to a fresh tab layout and pager, given one brand tab, and asked for its
 * enter animation on a new mutex. If the lock were still held afterwards, the later withLock block
 * would never run and its flag would stay false.
 */
package com.minolio.feature.filter.detail.presentation.unit.tab;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.minolio.feature.abcmm.data.entity.module.unit.BaseClientModuleItemDiData;
import com.minolio.feature.filter.detail.presentation.FilterDetailFragment;
import com.minolio.feature.search.abcmm.presentation.constants.SearchInfo;

import java.util.ArrayList;

import kotlin.Unit;

import kr.co.emart.emartmall.activity.etc.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.AnimationMutex;
import unnamed.DisplayMall;
import unnamed.FilterApiRequest;
import unnamed.FilterDetailTab;
import unnamed.FilterDetailTabItemUiData;
import unnamed.FilterDetailTabUiData;
import unnamed.FilterManager2;
import unnamed.FilterSelectionHolder;
import unnamed.TryApplication;

@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class FilterDetailTabLayoutControllerTest {

    @Test
    public void enterAnimationReleasesTheMutexWhenAPageHasNoFragment() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DisplayMall mall = new DisplayMall();
        FilterDetailFragment detail = FilterDetailFragment.Companion.newInstance(new FilterManager2(), null,
                new FilterApiRequest.LayerFilterApiRequest(new SearchInfo(mall), mall), mall);
        // commitNow attaches the fragment synchronously, so its view and the getters used below
        // are ready before the controller is built.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, detail).commitNow();

        FilterDetailTabLayoutController controller = new FilterDetailTabLayoutController(detail,
                new FilterSelectionHolder(new FilterManager2()), detail.getKeyboardDetector(), detail.getLogProvider());
        ViewPager pager = new ViewPager(activity);
        pager.setVisibility(View.GONE);  // attached, but never laid out into pages
        pager.addView(new View(activity));  // a page view that belongs to no fragment
        activity.addContentView(pager, new ViewGroup.LayoutParams(100, 100));
        controller.initView(new FilterDetailTabLayout(activity), pager);
        ArrayList<FilterDetailTabItemUiData> tabs = new ArrayList<>();
        tabs.add(new FilterDetailTabItemUiData(FilterDetailTab.BRAND, "brandFilter", "Brand", new BaseClientModuleItemDiData()));
        // Only one brand tab is bound, and the second argument is null.
        controller.setData(new FilterDetailTabUiData(tabs), null);

        AnimationMutex mutex = new AnimationMutex();
        controller.onCreateEnterAnimation(mutex);
        // Drains queued main-looper work so posted animation steps and callbacks run before the
        // lock is tried.
        shadowOf(Looper.getMainLooper()).idle();
        // A one-element array lets the lambda change a value the test reads afterwards, because
        // Java lambdas may only capture effectively final locals.
        boolean[] ran = {false};
        // The block sets the flag only if it gets to run; as a Kotlin function type it must return
        // Unit, hence Unit.INSTANCE.
        mutex.withLock(() -> {
            ran[0] = true;
            return Unit.INSTANCE;
        });
        // The block may be run through the main looper, so the queue is drained again before the
        // flag is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ran[0]);
    }
}
