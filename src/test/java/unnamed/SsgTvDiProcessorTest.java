/*
 * Parses a video main page whose dataList mixes unit types, using a Gson whose runtime type
 * adapter picks each unit's class by its unitType. procSsgTvDiData then turns the page into one
 * row list per unit. Separate checks cover the play-ratio parser's fallback and the sub-tab and
 * tag mappers.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.internal.bind.SsgRuntimeTypeAdapterFactory;
import com.minolio.base.data.entity.ssgtv.SsgTvDiData;
import com.minolio.base.data.entity.ssgtv.SsgTvDispVodcUnit;
import com.minolio.base.data.entity.ssgtv.unit.StoreUnitBaseDiData;
import com.minolio.base.data.entity.ssgtv.unit.subtab.SsgTvSubTabItemDiData;
import com.minolio.base.presentation.mallmain.MallMainStackFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Video commerce: the video main page's units become the page's rows (channel tabs, titles, videos). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SsgTvDiProcessorTest {

    /** The units read by their unitType, as the video main request registers them. */
    private static Gson gson() {
        SsgRuntimeTypeAdapterFactory<StoreUnitBaseDiData> units = SsgRuntimeTypeAdapterFactory.of(StoreUnitBaseDiData.class, "unitType", true);
        // Every SsgTvUnitType is registered, so each unitType the enum knows deserialises into its
        // own class.
        for (SsgTvUnitType type : SsgTvUnitType.values()) units.registerSubtype(type.getDiClass(), type.getUnitType());
        return new GsonBuilder().registerTypeAdapterFactory(units).create();
    }

    @Test
    public void unitsBecomeTabsTitleAndVideosWithTheInflowChannelSelected() {
        // The page holds sub-tabs A and B, a channel title, a list of two videos, and an empty
        // category list. Tab B is the one passed below as the inflow channel.
        String json = "{\"hasNext\":\"true\",\"dataList\":["
                + "{\"unitType\":\"subTabList\",\"data\":{\"subTabList\":[{\"dispVodcBrocId\":\"A\"},{\"dispVodcBrocId\":\"B\",\"redYn\":\"Y\"}]}},"
                + "{\"unitType\":\"channelTitle\",\"data\":{\"maiTitleNm1\":\"c1\",\"maiTitleNm2\":\"Chef\"}},"
                + "{\"unitType\":\"dispVodcList\",\"tareaCd\":\"t2\",\"data\":{\"dispVodcList\":["
                + "{\"dispVodcId\":\"v1\",\"maiTitleNm\":\"Pasta\",\"tagNmList\":[\"a\",\"b\"],\"vodPlyRtVal\":\"16:9\","
                + "\"bestVodUrl\":\"https://vod.test/v1.mp4\",\"thmnlImgFileUrl\":\"https://img.test/v1.jpg\"},"
                + "{\"dispVodcId\":\"v2\"}]}},"
                + "{\"unitType\":\"dispCtgList\",\"data\":{\"dispCtgList\":[]}}]}";
        SsgTvDiData page = gson().fromJson(json, SsgTvDiData.class);

        ArrayList<ArrayList<HolderInfo>> rows = SsgTvDiProcessorKt.procSsgTvDiData(page, "B", new MallMainStackFragment());

        assertEquals(4, rows.size());  // one list a unit, an empty one for the empty category list
        SubTabData tabs = (SubTabData) rows.get(0).get(0).getData();
        // Position 1 is tab B, chosen because its ID matches the inflow channel "B".
        assertEquals(1, tabs.getSelectedPos());
        assertEquals("HomeTitleViewHolder", rows.get(1).get(0).getClazz().getSimpleName());
        // Each video becomes its own row, so the video unit's list has two entries.
        assertEquals(2, rows.get(2).size());
        SsgTvVodUiData video = (SsgTvVodUiData) rows.get(2).get(0).getData();
        assertEquals("VideoBannerViewHolder", rows.get(2).get(0).getClazz().getSimpleName());
        assertEquals("Pasta", video.getTitle());
        // Tags are prefixed with "#" and joined with spaces: ["a","b"] becomes "#a #b".
        assertEquals("#a #b", video.getTagNm());
        assertEquals("https://vod.test/v1.mp4", video.getVideoData().getVideoUrl());
        assertEquals("https://img.test/v1.jpg", video.getVideoData().getThumbnailUrl());
        // "16:9" is parsed as a width-to-height ratio, 16 / 9 ≈ 1.778.
        assertEquals(16f / 9f, video.getAspectRatio(), 0.0001f);
        // A video without tagNmList gets a null tag, not an empty string.
        assertNull(((SsgTvVodUiData) rows.get(2).get(1).getData()).getTagNm());
        // The empty category unit still yields its own empty list, so the outer list keeps one
        // entry per unit.
        assertEquals(List.of(), rows.get(3));
    }

    @Test
    public void playRatioFallsBackToSquare() {
        // A ratio that is not two numbers around a colon, or a missing ratio, falls back to 1.
        assertEquals(1f, SsgTvVodMapperKtKt.getSsgTvAspectRatio("wide"), 0f);
        assertEquals(1f, SsgTvVodMapperKtKt.getSsgTvAspectRatio("16:x"), 0f);
        assertEquals(1f, SsgTvVodMapperKtKt.getSsgTvAspectRatio(null), 0f);
    }

    @Test
    public void liveTabWinsWithoutInflowChannelAndOnlyThreeTagsShow() {
        ArrayList<SsgTvSubTabItemDiData> tabs = new Gson().fromJson("[{\"dispVodcBrocId\":\"A\"},null,"
                + "{\"dispVodcBrocId\":\"L\",\"subTabTypeCd\":\"20\"}]",
                new com.google.gson.reflect.TypeToken<ArrayList<SsgTvSubTabItemDiData>>() { }.getType());
        // With no inflow channel, the selection is not the first tab. With only tab A and an
        // unknown channel "Z", it falls back to 0.
        assertEquals(1, SubTabUiMapperKt.getSsgTvSubTabUiData(tabs, null).getSelectedPos());
        assertEquals(0, SubTabUiMapperKt.getSsgTvSubTabUiData(new ArrayList<>(List.of(tabs.get(0))), "Z").getSelectedPos());

        SsgTvDispVodcUnit unit = new Gson().fromJson("{\"tagNmList\":[\"a\",\"b\",\"c\",\"d\"]}", SsgTvDispVodcUnit.class);
        // Only the first three of four tags are shown. trim drops any spacing around the joined
        // text.
        assertEquals("#a #b #c", SsgTvVodMapperKtKt.getSsgTvVodUiData(unit).getTagNm().trim());
    }
}
