/*
 * Builds CategorySelectionViewModel with a stub service and a bridge that only supplies a
 * DisplayMall, then reads the rows it produces. getInitialData turns the upper categories and the
 * shown siblings into rows. A selected upper category adds an "all" row, with its id and link,
 * ahead of the siblings, and the tests check how the selected flag and background colour follow
 * from that. Clicking another upper category goes through the stub's loadApi, which records the
 * parameters and always answers with the siblings unselected. The last test polls the main looper
 * until the data list fills.
 */
package com.minolio.feature.category.module.presentation.unit.ctgheader.selection.presentation.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Color;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.minolio.base.presentation.BaseFragment;
import com.minolio.feature.category.abcmm.data.entity.DisplayCategoryItemDiData;
import com.minolio.feature.category.module.presentation.unit.ctgheader.selection.data.entity.CategorySelectionDiData;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.FlowKt;

import unnamed.BridgeCallback;
import unnamed.CategorySelectionInitialUiData;
import unnamed.CategorySelectionPrior;
import unnamed.CategorySelectionService;
import unnamed.CategorySelectionSiblingUiData;
import unnamed.DisplayMall;
import unnamed.RequestParams;
import unnamed.Resource2;
import unnamed.ScHolderInfo;
import unnamed.SiblingCategoryViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Categories: the category selection layer, "all" of the picked upper category first, then its sibling categories. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CategorySelectionViewModelTest {

    /**
     * String.format fills in the second sibling's "selected" flag, so siblings(true) marks Pants
     * as selected and siblings(false) marks nothing.
     */
    private static final String SIBLINGS = "[{\"dispCtgId\":\"11\",\"dispCtgNm\":\"Shirts\"},{\"dispCtgId\":\"12\",\"dispCtgNm\":\"Pants\",\"selected\":%s}]";
    /**
     * Holds a single slot that each loadApi call overwrites, so it keeps the last request's
     * parameters.
     */
    private final RequestParams[] sent = new RequestParams[1];

    private static ArrayList<DisplayCategoryItemDiData> siblings(boolean selected) {
        return new Gson().fromJson(String.format(SIBLINGS, selected), new TypeToken<ArrayList<DisplayCategoryItemDiData>>() {}.getType());
    }

    private static CategorySelectionSiblingUiData row(List<ScHolderInfo> rows, int index) {
        return (CategorySelectionSiblingUiData) rows.get(index).getData();
    }

    /**
     * There are two upper categories: Men (9), which is never selected, and the one passed in.
     * missingPrior is handed straight to the constructor.
     */
    private CategorySelectionViewModel viewModel(CategorySelectionPrior prior, ArrayList<DisplayCategoryItemDiData> shown, boolean missingPrior) {
        ArrayList<CategorySelectionPrior> priors = new ArrayList<>();
        priors.add(new CategorySelectionPrior("9", "Men", "app://ctg/9"));
        priors.add(prior);
        CategorySelectionService service = new CategorySelectionService() {
            public void cancel(String key) {}
            public void removeTasks() {}
            public Object loadApi(DisplayMall mall, RequestParams params, kotlin.coroutines.Continuation cont) {
                sent[0] = params;
                // The answer never depends on the request: it is always Shirts and Pants, both
                // unselected.
                return FlowKt.flowOf(new Resource2.Success<>(new CategorySelectionDiData(siblings(false))));
            }
        };
        return new CategorySelectionViewModel(service, new CategorySelectionInitialUiData(priors, shown), null, null, missingPrior, new BridgeCallback() {
            public FragmentActivity getFragmentActivity() { return null; }
            public LifecycleOwner getViewLifecycleOwner() { return null; }
            public DisplayMall getDisplayMall() { return new DisplayMall(); }
            public BaseFragment getScreen() { return null; }
        });
    }

    @Test
    public void layerShowsAllOfTheSelectedUpperCategoryThenItsSiblings() {
        CategorySelectionPrior women = new CategorySelectionPrior("10", "Women", "app://ctg/10");
        women.setSelected(true);
        ArrayList<ScHolderInfo> rows = viewModel(women, siblings(false), true).getInitialData();

        // One "all" row for Women, followed by the two siblings.
        assertEquals(3, rows.size());
        assertEquals(SiblingCategoryViewHolder.class, rows.get(0).getClazz());
        assertEquals("10", row(rows, 0).getDispCtgId());
        assertEquals("app://ctg/10", row(rows, 0).getLinkUrl());
        assertTrue(row(rows, 0).isSelected());
        assertEquals("Shirts", row(rows, 1).getDispCtgNm());
        // The unselected sibling row has a white background; the selected row in the next test is
        // expected to be #FAFAFA.
        assertEquals(Color.WHITE, row(rows, 1).getBgColor());
    }

    @Test
    public void selectedSiblingKeepsAllUnselectedAndNoSelectedUpperGivesNoAll() {
        CategorySelectionPrior women = new CategorySelectionPrior("10", "Women", null);
        women.setSelected(true);
        ArrayList<ScHolderInfo> rows = viewModel(women, siblings(true), false).getInitialData();
        // A selected sibling leaves the "all" row unselected, even though the upper category is
        // selected.
        assertFalse(row(rows, 0).isSelected());
        assertTrue(row(rows, 2).isSelected());
        assertEquals(Color.parseColor("#FAFAFA"), row(rows, 2).getBgColor());

        // Without a selected upper category there is no "all" row, which leaves only the two
        // siblings.
        assertEquals(2, viewModel(new CategorySelectionPrior("10", "Women", null), siblings(false), false).getInitialData().size());
    }

    @Test
    public void clickingAnotherUpperCategoryLoadsItsSiblingsWithAllUnselected() throws InterruptedException {
        CategorySelectionPrior women = new CategorySelectionPrior("10", "Women", null);
        women.setSelected(true);
        CategorySelectionViewModel viewModel = viewModel(women, siblings(false), false);
        viewModel.getInitialData();

        viewModel.onClickPriorCategory(new CategorySelectionPrior("9", "Men", null));
        // The load finishes asynchronously, so the test alternates a 10 ms sleep with a
        // main-looper idle, at most 500 times, until the list is not empty.
        for (int i = 0; i < 500 && viewModel.getDataList().getValue().isEmpty(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        List<ScHolderInfo> loaded = viewModel.getDataList().getValue();
        // The request asked for the clicked category 9, not the previously selected 10.
        assertEquals("9", sent[0].getString("dispCtgId"));
        assertEquals("9", row(loaded, 0).getDispCtgId());
        assertFalse(row(loaded, 0).isSelected());
        // Three rows: Men's "all" row plus the stub's two siblings.
        assertEquals(3, loaded.size());
    }
}
