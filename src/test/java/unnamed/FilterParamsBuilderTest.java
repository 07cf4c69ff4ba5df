/*
 * Checks FilterParamsBuilder.generateClsParam: a class filter that has a value but no group yields
 * an empty parameter value.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.minolio.feature.search_old.data.entity.FilterList;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Search filters: the class filter value that the result request carries. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FilterParamsBuilderTest {

    @Test
    public void classFiltersWithoutGroupGiveAnEmptyValue() {
        FilterList cls = new FilterList();
        cls.setValue("c1");
        ArrayList<FilterList> list = new ArrayList<>();
        list.add(cls);

        // The filter's value "c1" does not appear, because no group was set on it.
        assertEquals("", FilterParamsBuilder.generateClsParam(list));
    }
}
