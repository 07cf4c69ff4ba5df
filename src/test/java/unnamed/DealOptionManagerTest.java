/*
 * Builds a DealOptionManager from a JSON deal with two components, A1 and B1. It checks the sums,
 * counts, minimum-quantity message, multi-purchase rule and cart payload the manager derives from
 * the option rows added to it. The button type is filled into the JSON by String.format: "1" for
 * most tests and "6" for the sold-out test. A last test inflates a component row's binding in a
 * MainActivity and checks its thumbnail's size against the media view.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.minolio.base.SsgApplication;
import com.minolio.feature.product.detail.data.entity.deal.DealInfo;
import com.minolio.feature.product.detail.data.entity.deal.DealUItemList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import kr.co.emart.emartmall.activity.etc.MainActivity;

/** Product and deal detail: the deal option bar's selected options, their sum and the checks before buying. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DealOptionManagerTest {

    /**
     * The %s is the button type. The deal price is 30000. A1 costs 10000, with qtyMin 2 and
     * multiPurchType A. B1 costs 20000, with no qtyMin and type B. Two empty entries fill
     * dispDealCmptList.
     */
    private static final String DEAL = "{\"itemBuyBtnInfo\":{\"type\":\"%s\"},\"item\":{\"bestAmt\":\"30000\"},"
            + "\"dispDealCmptList\":[{},{}],\"dealCmptItemList\":["
            + "{\"itemId\":\"A1\",\"itemNm\":\"Shirt\",\"bestAmt\":\"10000\",\"qtyMin\":\"2\",\"multiPurchType\":\"A\"},"
            + "{\"itemId\":\"B1\",\"itemNm\":\"Pants\",\"bestAmt\":\"20000\",\"multiPurchType\":\"B\"}]}";

    private DealOptionManager manager;

    @Before
    public void setUp() {
        // The static app context is pointed at the test application before each manager is built.
        SsgApplication.appContext = RuntimeEnvironment.getApplication();
        manager = new DealOptionManager(new Gson().fromJson(String.format(DEAL, "1"), DealInfo.class));
    }

    /**
     * Returns the component object the manager's stock service holds for an item id, so rows built
     * here point at that same object.
     */
    private DealOptionInfo cmpt(String itemId) {
        return manager.getStockService().getDealCmptMap().get(itemId);
    }

    /**
     * Builds an OPTION row for the item, with a unit item of the given price and the given count;
     * every row built here has the same uitemId.
     */
    private DealOptListItem option(String itemId, String bestAmt, int count) {
        DealUItemList uItem = new Gson().fromJson("{\"uitemId\":\"00001\",\"itemId\":\"" + itemId + "\",\"bestAmt\":\"" + bestAmt + "\"}", DealUItemList.class);
        return new DealOptListItem(OptionType.OPTION, cmpt(itemId), uItem, null, count);
    }

    @Test
    public void optionBarSumAddsEachRowOrFallsBackToTheDealPrice() {
        // With no rows added, the sum falls back to the deal's own 30000.
        assertEquals("30,000", StringUtils4Kt.getCommaFormat(manager.getTotalSumInUserOptionItem()));

        // A UNIT row of B1 with count 2 adds 2 x 20000 = 40000 from the component's price. The
        // OPTION row of A1 adds 1 x 12000 from its unit price. Together they give 52000.
        manager.addUserOptionItem(new DealOptListItem(OptionType.UNIT, cmpt("B1"), null, null, 2));
        manager.addUserOptionItem(option("A1", "12000", 1));
        assertEquals("52,000", StringUtils4Kt.getCommaFormat(manager.getTotalSumInUserOptionItem()));
        // The id is passed in lower case and still matches B1, counting its 2 units.
        assertEquals(2, manager.getCmptTotalCountInUserOptionItem("b1"));
    }

    @Test
    public void minimumQuantityCountsAllRowsOfOneItem() {
        // One A1 row with count 1 is below A1's qtyMin of 2.
        manager.addUserOptionItem(option("A1", "12000", 1));
        String error = manager.checkMinQtyInDealOptionItem();
        // The expected index name is the product string resource followed by " 01A", in brackets;
        // the message must start with it and mention the minimum 2.
        String indexName = "[" + RuntimeEnvironment.getApplication().getString(R.string.product) + " 01A]";
        assertEquals(indexName, cmpt("A1").getIndexName());
        assertTrue(error, error.startsWith(indexName) && error.contains(" 2"));

        // A second A1 row at another price brings the item's total to 2, so the check passes with
        // an empty message even though each row alone has count 1.
        manager.addUserOptionItem(option("A1", "13000", 1));
        assertEquals("", manager.checkMinQtyInDealOptionItem());
    }

    @Test
    public void multiPurchaseDealNeedsAnAAndABComponent() {
        // Only an A component is chosen, so the rule is not yet met.
        manager.addUserOptionItem(option("A1", "12000", 2));
        assertFalse(manager.isPassMultiPurchType());
        // Adding one B row meets the rule.
        manager.addUserOptionItem(new DealOptListItem(OptionType.UNIT, cmpt("B1"), null, null, 1));
        assertTrue(manager.isPassMultiPurchType());
    }

    @Test
    public void cartPayloadGivesEachItemOnlyItsOwnInflow() {
        manager.addUserOptionItem(option("A1", "12000", 1));
        manager.addUserOptionItem(new DealOptListItem(OptionType.UNIT, cmpt("B1"), null, null, 1));
        // The three strings are passed as given; the payload's items array gets one entry per row,
        // two here.
        JsonArray items = new DealOptionParams(manager, "D1", "6005", "D1").getDataCartSave().getAsJsonArray("items");
        assertEquals(2, items.size());
        for (int i = 0; i < items.size(); i++) {
            // Each item carries exactly one inflow entry, its own.
            assertEquals(1, items.get(i).getAsJsonObject().getAsJsonArray("ordItemInfloList").size());
        }
    }

    @Test
    public void soldOutButtonTypeMarksEveryComponentSoldOut() {
        // A manager built with the other button type marks B1 and the first displayed component
        // with soldOutYn "Y".
        DealOptionManager soldOut = new DealOptionManager(new Gson().fromJson(String.format(DEAL, "6"), DealInfo.class));
        assertEquals("Y", soldOut.getStockService().getDealCmptMap().get("B1").getDealCmptItemList().getSoldOutYn());
        assertEquals("Y", soldOut.getStockService().getDealInfo().getDispDealCmptList().get(0).getSoldOutYn());
        // The manager from setUp, built with type "1", leaves B1's soldOutYn unset, so the marking
        // depends on the button type.
        assertEquals(null, cmpt("B1").getDealCmptItemList().getSoldOutYn());
    }

    @Test
    @Config(application = TryApplication.class)
    public void componentRowShowsItsThumbnailOverTheWholeMedia() {
        // A component row of the deal page's list, laid out on a phone's width.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The row is inflated without a parent, then measured at an exact width of 1080 with
        // unbounded height and laid out by hand, so its views get real sizes.
        ProductDealItemBinding row = ProductDealItemBinding.inflate(LayoutInflater.from(activity), null, false);
        row.getRoot().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        row.getRoot().layout(0, 0, 1080, row.getRoot().getMeasuredHeight());

        View thumbnail = row.pvRepMedia.getAutoVideoView().thumbnailImage;
        // The thumbnail must fill the media view in both directions.
        assertEquals(row.pvRepMedia.getWidth(), thumbnail.getWidth());
        assertEquals(row.pvRepMedia.getHeight(), thumbnail.getHeight());
    }
}
