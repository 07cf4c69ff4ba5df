package com.minolio.base.presentation.template.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Color;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.internal.bind.SsgRuntimeTypeAdapterFactory;
import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.template.BaseTemplateAreaItem;
import com.minolio.base.data.entity.template.TemplateAreaList;
import com.minolio.base.data.entity.template.unit.blank.TBlankUnitDiData;
import com.minolio.base.data.entity.template.unit.title.TTitleUnitDiData;
import com.minolio.base.presentation.mallmain.MallMainStackFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.BlankUnitData;
import unnamed.BlankUnitUiDataKt;
import unnamed.DisplayMall;
import unnamed.HolderInfo;
import unnamed.ReactBuilderFactory2;
import unnamed.RequestParams;
import unnamed.Resource2;
import unnamed.TMoreLinkTextUiData;
import unnamed.TemplateAreaApi;
import unnamed.TitleUnitMapper;
import unnamed.UnitType;
import unnamed.ViewAllItem;

/** Mall templates: the template page's AREAs of units become the sections and rows the page shows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TemplateViewModelTest {

    /** The areas read by their unitType, as the template request registers them. */
    private static Gson gson() {
        SsgRuntimeTypeAdapterFactory<BaseTemplateAreaItem> units = SsgRuntimeTypeAdapterFactory.of(BaseTemplateAreaItem.class, "unitType", true);
        for (UnitType type : UnitType.values()) units.registerSubtype(type.getDiClass(), type.getUnitType());
        return new GsonBuilder().registerTypeAdapterFactory(units).create();
    }

    private static final String PAGE = "{\"hasNext\":\"false\",\"areaList\":[["
            + "{\"unitType\":\"TITLE_UNIT\",\"maiTitleNm1\":\"Today's\",\"maiTitleNm2\":\"picks\",\"advertArea\":\"Y\",\"linkUrl\":\"https://m.shop.test/picks\"},"
            + "{\"unitType\":\"BLANK_UNIT\",\"height\":\"12\",\"bakgrndColrCdVal\":\"#ff0000\"},"
            + "{\"unitType\":\"MORE_LINK_TEXT\",\"maiTitleNm1\":\"See all\",\"lnkdUrl\":\"https://m.shop.test/all\"}],"
            + "[{\"unitType\":\"BLANK_UNIT\",\"height\":\"0\"}]]}";

    @Before
    public void appContext() {
        SsgApplication.appContext = RuntimeEnvironment.getApplication();  // as the app's onCreate sets it
    }

    @Test
    public void pageUnitsBecomeTitleSpacerAndLinkRows() throws InterruptedException {
        TemplateAreaApi server = new TemplateAreaApi() {
            @Override public void cancel(String tag) { assertTrue(tag.length() > 0); }
            @Override public void removeTasks() { throw new AssertionError("no request to drop"); }
            @Override public Object loadApi(String apiUrl, DisplayMall mall, RequestParams params, Continuation c) {
                return FlowKt.flowOf(new Resource2.Success<>(gson().fromJson(PAGE, TemplateAreaList.class)));
            }
        };
        MallMainStackFragment screen = new MallMainStackFragment();
        TemplateViewModel vm = new TemplateViewModel(server, "/template/main.ssg", screen, new ReactBuilderFactory2(screen), new MutableLiveData<>());

        vm.loadInit();
        for (int i = 0; i < 500 && vm.getDataList().getValue().size() < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        List<HolderInfo> rows = vm.getDataList().getValue();

        assertEquals(3, rows.size());  // the AREA whose only unit has no height adds nothing
        assertEquals("ViewAllHolder", rows.get(0).getClazz().getSimpleName());
        ViewAllItem title = (ViewAllItem) rows.get(0).getData();
        assertEquals("Today's picks", title.getMainTitle());
        assertSame(ViewAllItem.UiOption.ShowAdImage.INSTANCE, title.getUiOptionList().get(0));
        assertEquals("https://m.shop.test/picks", ((ViewAllItem.UiOption.ViewAllLink) title.getUiOptionList().get(1)).getLinkUrl());
        BlankUnitData spacer = (BlankUnitData) rows.get(1).getData();
        assertEquals(12, spacer.getHeight());
        assertEquals(Color.RED, spacer.getBgColor());
        assertEquals("https://m.shop.test/all", ((TMoreLinkTextUiData) rows.get(2).getData()).getLinkUrl());
    }

    @Test
    public void centredTitleTakesNoOtherOptionAndBadSpacerHeightsGiveNoRow() {
        Gson gson = new Gson();
        TTitleUnitDiData centred = gson.fromJson("{\"maiTitleNm1\":\"New\",\"hasCenterAlignment\":\"Y\",\"advertArea\":\"Y\","
                + "\"linkUrl\":\"https://m.shop.test/new\"}", TTitleUnitDiData.class);
        ArrayList<ViewAllItem.UiOption> options = TitleUnitMapper.INSTANCE.getUiOptionList(centred);
        assertEquals(List.of(ViewAllItem.UiOption.CenterAlign.INSTANCE), options);

        assertNull(BlankUnitUiDataKt.getBlankUnitUiData(gson.fromJson("{\"height\":\"tall\"}", TBlankUnitDiData.class)));
        BlankUnitData plain = BlankUnitUiDataKt.getBlankUnitUiData(gson.fromJson("{\"height\":\"8\",\"bakgrndColrCdVal\":\"not a colour\"}", TBlankUnitDiData.class));
        assertEquals(Color.WHITE, plain.getBgColor());
    }
}
