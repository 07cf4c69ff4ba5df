/*
 * Checks that ReviewAttrManager.createAndSaveRecomItems returns an empty list for a recommendation
 * group that Gson parsed with only a code and a title and no attribute lists.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.google.gson.Gson;
import com.minolio.feature.product.review.data.entity.ReviewCommonGrp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Review writing: a recommendation group that comes without attribute lists. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReviewAttrManagerTest {

    @Test
    public void recommendationGroupWithoutAttributeListsGivesNoRows() {
        ReviewCommonGrp group = new Gson().fromJson("{\"recomAttrGrpCd\":\"52\",\"title\":\"Recommend\"}", ReviewCommonGrp.class);

        assertEquals(0, new ReviewAttrManager().createAndSaveRecomItems(group).size());
    }
}
