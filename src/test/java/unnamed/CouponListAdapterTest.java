/*
 * Checks that CouponListAdapter lists a coupon whose icon value is -1: the title is bound, and no
 * drawable is set on the icon view.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.minolio.base.SsgApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Coupon list: a coupon given without an icon is still listed with its title.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class CouponListAdapterTest {

    @Test
    public void couponWithoutIconIsListedWithItsTitle() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SsgApplication.sActivityContext = activity;
        CouponListAdapter adapter = new CouponListAdapter();
        // The third constructor argument is -1; the test expects no icon drawable for it.
        adapter.setData(new ArrayList<>(Arrays.asList(new CouponItem("My coupons", "https://example.com/coupon", -1))), null);

        CouponListAdapter.CouponViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 0);

        assertEquals("My coupons", holder.getBinding().tvCouponTitle.getText().toString());
        // A null drawable shows the icon view was left empty rather than given some fallback
        // image.
        assertNull(holder.getBinding().ivCoupon.getDrawable());
    }
}
