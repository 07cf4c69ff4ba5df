package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.minolio.feature.product.detail.data.entity.detail.PDInfo;
import com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.ProdOptSelectLayout;
import com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.header.ProdOptHeaderTextSelectBox;

import java.lang.reflect.Proxy;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import kr.co.emart.emartmall.activity.etc.MainActivity;

/**
 * Product detail: an option of an option product is chosen through the option sheet's select box
 * and its list, and goes into the cart request the cart button sends.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class OptionBarController2Test {

    private static final String PRODUCT = "{\"item\":{\"itemId\":\"1000\",\"itemSellTypeCd\":\"20\",\"salestrNo\":\"1\",\"salestrNm\":\"Mall\",\"qtyMin\":\"1\","
            + "\"max1dyOrdPsblQty\":\"10\",\"maxOnetOrdPsblQty\":\"10\",\"price\":{\"bestAmt\":\"12000\"},\"itemBuyInfo\":{}},\"optnBarInfo\":{},\"cmptList\":[],\"uitemList\":["
            + "{\"uitemId\":\"00000\",\"salestrNo\":\"1\",\"optGrpTypeNm1\":\"Size\",\"usablInvQty\":\"99\"},"
            + "{\"uitemId\":\"00001\",\"uitemOptnNm1\":\"S\",\"usablInvQty\":\"5\",\"bestAmt\":\"13000\"},"
            + "{\"uitemId\":\"00002\",\"uitemOptnNm1\":\"M\",\"usablInvQty\":\"3\",\"bestAmt\":\"12000\"}]}";

    /** The screen's part, as the product screen answers it: its state, mall and activity. */
    @SuppressWarnings("unchecked")
    private static <T> T screen(Class<T> type, Map<String, Object> answers) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> answers.get(method.getName()));
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void optionChosenInTheSheetGoesToTheCartRequest() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        ItemInfo state = new ItemInfo();
        state.setItemId("1000");
        FragmentState fragmentState = screen(FragmentState.class, Map.of("getState", state,
                "getDisplayMall", DisplayMallProvider.getTopDisplayMall(), "getFragmentActivity", activity,
                "getViewLifecycleOwner", activity, "getScreen", activity.getSupportFragmentManager().getFragments().get(0)));
        OptionBarController2 bar = new OptionBarController2(container, "상품상세", fragmentState,
                screen(VideoEventListener.class, Map.of()), new KeyboardDetector(activity, null),
                screen(AppbarClickListener.class, Map.of()), null);
        ProdStockAction product = new ProdStockAction(new Gson().fromJson(PRODUCT, PDInfo.class));
        bar.setData(product, new CartOptionJson(product, "6005", null, null));
        shadowOf(Looper.getMainLooper()).idle();

        find(container, ProdOptHeaderTextSelectBox.class).getTvOptionName().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ProdOptSelectLayout sheet = find(container, ProdOptSelectLayout.class);
        sheet.getBinding().rvOption.measure(0, 0);
        sheet.getBinding().rvOption.layout(0, 0, 1080, 1920);
        sheet.getBinding().rvOption.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, product.getUserOptionItems().size());
        assertEquals(0, bar.viewModel.validateOrder());
        String cart = bar.viewModel.cartData.getDataCartSave().toString();
        assertTrue(cart, cart.contains("\"uitemId\":\"00001\""));
    }
}
