/*
 * Loads the product screen's upper layer into a MainActivity and builds OptionBarController2 on
 * its option bar container, with screen interfaces answered by proxies. It feeds the controller a
 * product parsed from JSON and drives the UI as a user would: open the select box, tap the first
 * option, then tap + on the chosen row. The test then checks that the order validates and that the
 * cart request carries the chosen unit id and a quantity of 2. Taps go through the window's decor
 * view at the view's centre, so a view that is covered or not laid out does not receive them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.minolio.feature.product.detail.data.entity.detail.PDInfo;
import com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.ProdOptSelectLayout;
import com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.header.ProdOptHeaderTextSelectBox;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import kr.co.emart.emartmall.activity.etc.MainActivity;

/**
 * Product detail: an option of an option product is chosen through the option sheet's select box
 * and its list, its count is raised with its row's +, and both go into the cart request the cart
 * button sends.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class OptionBarController2Test {

    /**
     * An option product with three units: 00000 holds the group name Size and stock, while 00001
     * (S, 13000) and 00002 (M, 12000) are the choices. Order quantities are limited to between 1
     * and 10.
     */
    private static final String PRODUCT = "{\"item\":{\"itemId\":\"1000\",\"itemSellTypeCd\":\"20\",\"salestrNo\":\"1\",\"salestrNm\":\"Mall\",\"qtyMin\":\"1\",\"qtyMax\":\"10\","
            + "\"max1dyOrdPsblQty\":\"10\",\"maxOnetOrdPsblQty\":\"10\",\"mltSellQty\":\"1\",\"price\":{\"bestAmt\":\"12000\"},\"itemBuyInfo\":{}},\"optnBarInfo\":{},\"cmptList\":[],\"uitemList\":["
            + "{\"uitemId\":\"00000\",\"salestrNo\":\"1\",\"optGrpTypeNm1\":\"Size\",\"usablInvQty\":\"99\"},"
            + "{\"uitemId\":\"00001\",\"uitemOptnNm1\":\"S\",\"usablInvQty\":\"5\",\"bestAmt\":\"13000\"},"
            + "{\"uitemId\":\"00002\",\"uitemOptnNm1\":\"M\",\"usablInvQty\":\"3\",\"bestAmt\":\"12000\"}]}";

    /** The screen's part, as the product screen answers it: its state, mall and activity. */
    @SuppressWarnings("unchecked")
    private static <T> T screen(Class<T> type, Map<String, Object> answers) {
        // A method name missing from the map returns null, so only the methods listed need
        // answers; a missing method with a primitive return type would fail on that null.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> answers.get(method.getName()));
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Depth-first search that can return the root itself; it returns the first view of the
        // type, or null if there is none.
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

    /** A finger on the screen at the view's centre: it reaches the view only where the view shows. */
    private static void tap(Activity activity, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre in window coordinates. A view that is not laid out has zero size, so its tap
        // would land on its top-left corner.
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = activity.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // DOWN and UP 50 ms apart at the same point form a click, not a long press or a drag.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // One second of looper time lets the click and any animation it starts finish before the
        // next step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void optionChosenInTheSheetGoesToTheCartRequest() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The product screen's layer above its page holds the option bar's container.
        activity.setContentView(LayoutIds.pd_fragment_prod_main_above);
        ViewGroup container = activity.findViewById(ViewIds.rlOptionBarContainer);
        ItemInfo state = new ItemInfo();
        state.setItemId("1000");
        // Each map key is a FragmentState method name and its value is what that method returns;
        // getScreen answers with the activity's first fragment.
        FragmentState fragmentState = screen(FragmentState.class, Map.of("getState", state,
                "getDisplayMall", DisplayMallProvider.getTopDisplayMall(), "getFragmentActivity", activity,
                "getViewLifecycleOwner", activity, "getScreen", activity.getSupportFragmentManager().getFragments().get(0)));
        // The empty maps and the trailing null leave the video, app-bar and last arguments without
        // behaviour; every method called on those proxies returns null.
        OptionBarController2 bar = new OptionBarController2(container, "상품상세", fragmentState,
                screen(VideoEventListener.class, Map.of()), new KeyboardDetector(activity, null),
                screen(AppbarClickListener.class, Map.of()), null);
        ProdStockAction product = new ProdStockAction(new Gson().fromJson(PRODUCT, PDInfo.class));
        bar.setData(product, new CartOptionJson(product, "6005", null, null));
        // Idling runs anything setData queued before the views are searched.
        shadowOf(Looper.getMainLooper()).idle();

        // A click on the select box's option name opens the option list, and the second of idling
        // lets it appear.
        find(container, ProdOptHeaderTextSelectBox.class).getTvOptionName().performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ProdOptSelectLayout sheet = find(container, ProdOptSelectLayout.class);
        // Child 0 of the option list is the row for unit 00001, as the cart check below shows. A
        // real tap is used so the row gets it only if it is visible on screen.
        tap(activity, sheet.getBinding().rvOption.getChildAt(0));
        assertEquals(1, product.getUserOptionItems().size());

        // The chosen option's row: its + raises the count that the cart request carries.
        RecyclerView selected = container.findViewById(R.id.rv_opt_selected);
        ItemProdOptBinding row = DataBindingUtil.getBinding(selected.getChildAt(0));
        tap(activity, row.up);
        // validateOrder must return 0 before the cart request is read.
        assertEquals(0, bar.viewModel.validateOrder());
        String cart = bar.viewModel.cartData.getDataCartSave().toString();
        assertTrue(cart, cart.contains("\"uitemId\":\"00001\""));
        // 1 from choosing the option plus 1 from the + gives ordQty 2, inside the 1 to 10 limits
        // set in PRODUCT.
        assertTrue(cart, cart.contains("\"ordQty\":2"));
    }
}
