/*
 * Builds ProdStockAction objects from product JSON parsed by Gson into PDInfo, then checks what
 * its ProductOptionManager derives. That covers the product type from the item flags, the option
 * map keyed by the first option value, the stock per option, and the combined option items under a
 * chosen first value. It also checks the price and count sums the action keeps over options added
 * with addUserOptionItem. Finally it checks how a calculated option is matched against those
 * already added. Every test builds fresh objects, so nothing is shared between tests.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.Gson;
import com.minolio.feature.product.detail.data.entity.detail.PDInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Product and deal detail: the product option bar's option tree from the product answer, and the sum of the picked options. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProdStockActionTest {

    /**
     * Shared fixture: the caller supplies the item's type fields, and the rest fixes store 1, a
     * minimum quantity of 3 and a best price of 12000. The base entry 00000 names the groups Size
     * and Color and has stock 99. The three options are S/Red with 5 at 13000, S/Blue with 3 at
     * 12000, and M/Red with 9 but marked sold out.
     */
    private static ProdStockAction product(String item) {
        return new ProdStockAction(new Gson().fromJson("{\"item\":{" + item + ",\"salestrNo\":\"1\",\"qtyMin\":\"3\",\"price\":{\"bestAmt\":\"12000\"}},\"uitemList\":["
                + "{\"uitemId\":\"00000\",\"salestrNo\":\"1\",\"optGrpTypeNm1\":\"Size\",\"optGrpTypeNm2\":\"Color\",\"usablInvQty\":\"99\"},"
                + "{\"uitemId\":\"00001\",\"uitemOptnNm1\":\"S\",\"uitemOptnNm2\":\"Red\",\"usablInvQty\":\"5\",\"bestAmt\":\"13000\"},"
                + "{\"uitemId\":\"00002\",\"uitemOptnNm1\":\"S\",\"uitemOptnNm2\":\"Blue\",\"usablInvQty\":\"3\",\"bestAmt\":\"12000\"},"
                + "{\"uitemId\":\"00003\",\"uitemOptnNm1\":\"M\",\"uitemOptnNm2\":\"Red\",\"usablInvQty\":\"9\",\"soldOut\":\"Y\"}]}", PDInfo.class));
    }

    @Test
    public void optionBarGetsTheOptionTreeAndTheSumOfPickedOptions() {
        ProdStockAction action = product("\"itemSellTypeCd\":\"20\"");
        ProductOptionManager options = action.getStockService();
        assertEquals(ProdType.OPTION, options.getProdType());
        assertEquals(2, options.getOptionSelectBoxCount());
        // The key order is compared, so options must stay in first-seen order, S before M, and the
        // base entry adds no key.
        assertEquals(Arrays.asList("S", "M"), new ArrayList<>(options.getOptionMap().keySet()));
        // S sums its colours' stock: Red 5 plus Blue 3 gives 8.
        assertEquals(8, options.getOptionMap().get("S").getTotalQty());
        assertEquals(0, options.getOptionMap().get("M").getTotalQty()); // its only colour is sold out

        LinkedHashMap<String, OptionItem2> colours = options.getOptionItemMap(new String[] {"S"});
        OptionItem2 red = colours.get("Red");
        // The identifier joins each group name to its value with a colon, and the pairs with a
        // slash.
        assertEquals("Size:S/Color:Red", red.getIndetifier());
        assertEquals(5, red.getTotalQty());
        assertEquals("00001", red.getUitemList().getUitemId());

        // Two Red at 13000 and one Blue at 12000 give 26000 + 12000 = 38000, shown with a
        // thousands comma, and a count of 2 + 1 = 3.
        action.addUserOptionItem(new OptionItem(action, red, 2));
        action.addUserOptionItem(new OptionItem(action, colours.get("Blue"), 1));
        assertEquals("38,000", StringUtils4Kt.getCommaFormat(action.getTotalSumInUserOptionItem()));
        assertEquals(3, action.getTotalOptionItemOrderCountInUserOptionItem());
    }

    @Test
    public void otherStoreBaseItemAddsNoStockToTheOptionBeforeIt() {
        // The item is a store item and a second list comes from store 2. That store's base entry
        // 00000, with stock 40, must not add to S, which stays at 5. Its M option, with 3, is
        // still added to the map.
        ProductOptionManager options = new ProdStockAction(new Gson().fromJson("{\"item\":{\"itemSellTypeCd\":\"20\",\"isSalestr\":\"Y\",\"salestrNo\":\"1\",\"price\":{\"bestAmt\":\"12000\"}},\"uitemList\":["
                + "{\"uitemId\":\"00000\",\"salestrNo\":\"1\",\"optGrpTypeNm1\":\"Size\",\"usablInvQty\":\"99\"},"
                + "{\"uitemId\":\"00001\",\"uitemOptnNm1\":\"S\",\"usablInvQty\":\"5\"}],\"salestrStr\":{\"uitemList\":["
                + "{\"uitemId\":\"00000\",\"salestrNo\":\"2\",\"usablInvQty\":\"40\"},"
                + "{\"uitemId\":\"00002\",\"salestrNo\":\"2\",\"uitemOptnNm1\":\"M\",\"usablInvQty\":\"3\"}]}}", PDInfo.class)).getStockService();
        assertEquals(5, options.getOptionMap().get("S").getTotalQty());
        assertEquals(3, options.getOptionMap().get("M").getTotalQty());
    }

    @Test
    public void nothingPickedShowsBasePriceTimesMinimumAndCalcPriceWins() {
        ProdStockAction action = product("\"itemSellTypeCd\":\"20\"");
        // With nothing picked, the sum is the base 12000 times the minimum quantity 3, which is
        // 36000.
        assertEquals(36000, action.getTotalSumInUserOptionItem());

        OptionItem2 red = action.getStockService().getOptionItemMap(new String[] {"S"}).get("Red");
        // The calculated price replaces the option's own 13000, so one Red counts as 20000.
        red.setCalcOptionPrice("20000");
        action.addUserOptionItem(new OptionItem(action, red, 1));
        assertEquals(20000, action.getTotalSumInUserOptionItem());
    }

    @Test
    public void unitProductKeepsOnlyTheBaseItemAndCalcFlagWinsOverSellType() {
        // Sell type 10 makes a unit product, whose only key is the base entry's id with its full
        // stock of 99.
        ProductOptionManager unit = product("\"itemSellTypeCd\":\"10\"").getStockService();
        assertEquals(ProdType.UNIT, unit.getProdType());
        assertEquals(Arrays.asList("00000"), new ArrayList<>(unit.getOptionMap().keySet()));
        assertEquals(99, unit.getOptionMap().get("00000").getTotalQty());

        // With sell type 20, the calculated-option flag gives CALCULATE_ITEM and the choice-pack
        // flag gives PACK_ITEM, even in lowercase.
        assertEquals(ProdType.CALCULATE_ITEM, product("\"itemSellTypeCd\":\"20\",\"uitemCacOptnYn\":\"Y\"").getStockService().getProdType());
        assertEquals(ProdType.PACK_ITEM, product("\"itemSellTypeCd\":\"20\",\"isChoicePackItem\":\"y\"").getStockService().getProdType());
    }

    @Test
    public void calculatedOptionIsTheSameOnlyWithTheSameEnteredName() {
        ProdStockAction action = product("\"itemSellTypeCd\":\"20\",\"uitemCacOptnYn\":\"Y\"");
        // Built by hand rather than taken from the option tree, so only the identifier and the
        // entered name set here take part in matching.
        OptionItem2 picked = new OptionItem2();
        picked.setIndetifier("Size:S/Color:Red");
        picked.setCalcOptionName("120x80");
        action.addUserOptionItem(new OptionItem(action, picked, 1));

        OptionItem2 other = new OptionItem2();
        other.setIndetifier("Size:S/Color:Red");
        other.setCalcOptionName("100x80");
        // The same identifier with a different entered name is no match; with the same name it is.
        assertFalse(action.existSameOptionInUserOptionList(other));
        other.setCalcOptionName("120x80");
        assertTrue(action.existSameOptionInUserOptionList(other));
    }
}
