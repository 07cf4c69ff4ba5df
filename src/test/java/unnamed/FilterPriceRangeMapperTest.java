/*
 * Checks how FilterPriceRangeMapper renames a price filter. The range is rounded outwards, and a
 * range that is open at either end gets a one-sided name.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.minolio.feature.filter.abcmm.data.entity.FilterUnitItemDiData;

import org.junit.Test;

/** Categories and filters: the names of the price filter's ranges, rounded outwards and one-sided at the open ends. */
public class FilterPriceRangeMapperTest {

    private static String range(String prices) {
        FilterUnitItemDiData data = new Gson().fromJson("{\"key\":\"prc\",\"value\":\"1\",\"name\":\"raw\"" + prices + "}", FilterUnitItemDiData.class);
        // The mapper writes the new name back into the data object, so the helper reads getName
        // after the call.
        FilterPriceRangeMapper.getPriceRangeUiData(data);
        return data.getName();
    }

    @Test
    public void priceTabNamesEachRangeFromItsBounds() {
        // The minimum rounds down and the maximum rounds up to the shown unit: 23400 gives 23
        // thousand, and 50100 gives 51 thousand.
        assertEquals("2만3천원~5만1천원", range(",\"minPrc\":23400,\"maxPrc\":50100"));
        // Equal bounds of 123456 round down to 120000 and up to 130000. Larger amounts round to
        // ten thousands, as the expected names show.
        assertEquals("12만원~13만원", range(",\"minPrc\":123456,\"maxPrc\":123456"));
        assertEquals("1,234만원~10만원", range(",\"minPrc\":12345678,\"maxPrc\":99999"));
        // Without maxPrc the name stays "raw".
        assertEquals("raw", range(",\"minPrc\":1000"));
    }

    @Test
    public void openEndsGiveOneSidedNames() {
        // A minimum of 0 gives an at-most name, and a maximum of 100000000 gives an at-least name.
        assertEquals("1만원 이하", range(",\"minPrc\":0,\"maxPrc\":10000"));
        assertEquals("5천원 이상", range(",\"minPrc\":5000,\"maxPrc\":100000000"));
        // Equal bounds of 500 round the maximum up to 1000, and the result is the at-most form.
        assertEquals("1천원 이하", range(",\"minPrc\":500,\"maxPrc\":500"));
    }
}
