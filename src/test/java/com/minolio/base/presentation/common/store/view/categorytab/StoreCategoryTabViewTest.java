/*
 * Builds a StoreCategoryTabView inside a Robolectric activity and checks what its constructor
 * wires up: the binding root, the more button's layered background and the category RecyclerView
 * with its layout manager, adapter and decoration. The second test checks that a bridge callback
 * set after construction is passed on to the adapter. Both tests fill SsgApplication's static
 * contexts before constructing the view, so that order has to be kept.
 */
package com.minolio.base.presentation.common.store.view.categorytab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Color;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.PaintDrawable;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.SsgApplication;
import com.minolio.base.presentation.mallmain.MallMainStackFragment;
import com.minolio.base.presentation.common.widget.ctscroll.CenterScrollLayoutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.StoreCategoryTabAdapter;
import unnamed.StoreCategoryTabBinding;

/** The store's category tab bar: its view binding, the more button's background and the horizontal tab list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StoreCategoryTabViewTest {

    @Test
    public void setsUpMoreButtonAndTabList() {
        Application app = RuntimeEnvironment.getApplication();
        // setup() takes the activity through create, start and resume, so the view is inflated
        // with a live, themed context.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // what the app's Application and screens set (DisplayUtils and toPx read them)
        SsgApplication.appContext = app;
        SsgApplication.sActivityContext = activity;
        StoreCategoryTabView view = new StoreCategoryTabView(activity);
        StoreCategoryTabBinding binding = view.binding;
        // The binding's root is inflated into the view itself, and getStickyLayout hands out that
        // same root.
        assertSame(view, binding.getRoot().getParent());
        assertSame(binding.getRoot(), view.getStickyLayout());

        // The cast fails the test if the constructor sets any background other than a
        // LayerDrawable; its bottom layer must be a PaintDrawable painted white.
        LayerDrawable background = (LayerDrawable) binding.btnMore.getBackground();
        assertEquals(2, background.getNumberOfLayers());
        assertEquals(Color.WHITE, ((PaintDrawable) background.getDrawable(0)).getPaint().getColor());

        // The cast fails unless the tab list uses a CenterScrollLayoutManager; it must scroll
        // horizontally and carry exactly one item decoration.
        CenterScrollLayoutManager layoutManager = (CenterScrollLayoutManager) binding.rvCtg.getLayoutManager();
        assertEquals(RecyclerView.HORIZONTAL, layoutManager.getOrientation());
        assertTrue(binding.rvCtg.getAdapter() instanceof StoreCategoryTabAdapter);
        assertEquals(1, binding.rvCtg.getItemDecorationCount());
    }

    @Test
    public void bridgeCallbackSetAfterConstructionReachesTheTabs() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SsgApplication.appContext = RuntimeEnvironment.getApplication();
        SsgApplication.sActivityContext = activity;
        StoreCategoryTabView view = new StoreCategoryTabView(activity);
        MallMainStackFragment callback = new MallMainStackFragment();

        // The adapter already exists at this point, so the assertion passes only if the view hands
        // the callback on to that existing adapter.
        view.setBridgeCallback(callback);
        assertSame(callback, ((StoreCategoryTabAdapter) view.binding.rvCtg.getAdapter()).getBridgeCallback());
    }
}
